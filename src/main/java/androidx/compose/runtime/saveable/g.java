/*
 * Adapts the holder's saver to a one-argument function: it casts the input to a Map and restores a
 * holder from it.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    @Override // app.ui.Function1
    public final Object invoke(Object obj) {
        return ((Saver) SaveableStateHolderImpl.Companion.getSaver()).restore((Map) obj);
    }
}
