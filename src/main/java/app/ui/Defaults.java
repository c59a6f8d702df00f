/*
 * Shared serializer module built from five empty maps, so it holds no registered serializers; the
 * trailing false is passed through as given.
 */
package app.ui;

import kotlinx.serialization.modules.SerialModuleImpl;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class Defaults {
    public static final SerialModuleImpl DEFAULT;

    static {
        Map dvValue = MapsKt.emptyMap();
        DEFAULT = new SerialModuleImpl(dvValue, dvValue, dvValue, dvValue, dvValue, false);
    }
}
