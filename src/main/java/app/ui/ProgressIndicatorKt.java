/*
 * Gives Java callers fixed static entry points for three material3 progress indicators. Each one
 * forwards every argument unchanged to MangledCallsKt. Colors travel as packed longs and sizes as
 * floats, along with the Composer and the changed and defaults flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 progress indicators under the decompiled names (build/NAMES.md); the calls go to ProgressIndicatorKt's mangled members through MangledCalls.kt. */
public final class ProgressIndicatorKt {
    /**
     * Holds only static forwarding methods, so no instance is made.
     */
    private ProgressIndicatorKt() {
    }

    public static void CircularProgressIndicator_4lLiAd8(Modifier modifier, long color, float strokeWidth, long trackColor,
                                                         int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        MangledCallsKt.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * The determinate form: progress is passed as given, with no clamping here.
     */
    public static void CircularProgressIndicator_MBs18nI(float progress, Modifier modifier, long color, float strokeWidth,
                                                         Composer composer, int changed, int defaults) {
        MangledCallsKt.circularProgressIndicatorAt(progress, modifier, color, strokeWidth, composer, changed, defaults);
    }

    public static void LinearProgressIndicator_RIQooxk(Modifier modifier, long color, long trackColor, Composer composer,
                                                       int changed, int defaults) {
        MangledCallsKt.linearProgressIndicator(modifier, color, trackColor, composer, changed, defaults);
    }
}
