/*
 * Exposes material3's AlertDialog as AlertDialog_Oix01E0 and forwards every argument unchanged and
 * in the same order to UpdateCallsKt.alertDialog.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog under the decompiled name (build/NAMES.md); the call goes to "AlertDialog-Oix01E0" through UpdateCalls.kt. */
public final class AlertDialogKt {
    /**
     * Only the static forwarder is used, so the class is never instantiated.
     */
    private AlertDialogKt() {
    }

    /**
     * The four colors are Compose Color values packed as longs, and tonalElevation is a Dp as a
     * float. changed, changed1 and defaults are Compose's change and default bitmasks, passed
     * through untouched so the callee decides which arguments take their defaults.
     */
    public static void AlertDialog_Oix01E0(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
                                           Function2 dismissButton, Function2 icon, Function2 title, Function2 text,
                                           Shape shape, long containerColor, long iconContentColor,
                                           long titleContentColor, long textContentColor, float tonalElevation,
                                           DialogProperties properties, Composer composer, int changed, int changed1,
                                           int defaults) {
        UpdateCallsKt.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
    }
}
