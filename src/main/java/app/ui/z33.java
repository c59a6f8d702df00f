/*
 * Forwards a text-drawing call with all its styling parameters, the Compose composer and its
 * change and default flags to MangledCallsKt.text, unchanged. The class holds no state and cannot
 * be instantiated, so callers only use the one static method.
 */
package app.ui;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** material3 Text under the decompiled name (build/NAMES.md); the call goes to TextKt."Text-Nvy7gAk" through MangledCalls.kt. */
public final class z33 {
    /**
     * The private constructor allows no instances, so the static method is the only way in.
     */
    private z33() {
    }

    /**
     * color, fontSize, letterSpacing and lineHeight arrive as long values and overflow as an int,
     * the way Compose passes its inline value types. changed, changed1 and defaults carry
     * Compose's per-parameter flags.
     */
    public static void Text_Nvy7gAk(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
                                    FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                                    TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                                    boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                                    Composer composer, int changed, int changed1, int defaults) {
        // Nothing is checked or converted here, so the argument order must match the callee
        // exactly. Swapping two of the long arguments would still compile.
        MangledCallsKt.text(text, modifier, color, autoSize,
                fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
