/*
 * Gives material3's Surface a plain static name that Java callers can reach. Every argument is
 * passed explicitly, including colours as packed longs and the changed and defaults bitmasks, and
 * the one method forwards them all unchanged to MangledCallsKt.surface.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3 Surface under the decompiled name (build/NAMES.md); the call goes to SurfaceKt."Surface-T9BRK9s" through MangledCalls.kt. */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface_T9BRK9s(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
                                       float shadowElevation, BorderStroke border, Function2 content, Composer composer,
                                       int changed, int defaults) {
        MangledCallsKt.surface(modifier, shape, color,
                contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
