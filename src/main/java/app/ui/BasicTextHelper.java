/*
 * Gives Java callers static entry points for foundation's BasicText overloads. Each one forwards
 * its arguments unchanged to a helper in MangledCallsKt. The composer and the changed and defaults
 * bitmasks pass straight through, so callers must build them as they would for the matching
 * BasicText overload.
 */
package app.ui;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * foundation BasicText under the decompiled names (build/NAMES.md); the calls go to the library's
 * name-mangled BasicTextKt."BasicText-..." members (through MangledCalls.kt) with the same arguments.
 */
public final class BasicTextHelper {
    /**
     * The class only has static members and is never instantiated.
     */
    private BasicTextHelper() {
    }

    /** BasicText-4YKlhWE: (AnnotatedString, ..., Map inlineContent) or (String, ..., int minLines). */
    public static void BasicText_4YKlhWE(Object text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
                                         boolean softWrap, int maxLines, Object inlineContentOrMinLines, Composer composer,
                                         int changed, int defaults) {
        // The eighth argument stays an Object here, and this wrapper does not check which of the
        // two forms it is.
        MangledCallsKt.basicTextWithInlineContentOrMinLines(text, modifier, style,
                onTextLayout, overflow, softWrap, maxLines, inlineContentOrMinLines, composer, changed, defaults);
    }

    /**
     * The String overload, with no minLines or inline content.
     */
    public static void BasicText_BpD7jsM(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
                                         boolean softWrap, int maxLines, Composer composer, int changed, int defaults) {
        MangledCallsKt.basicText(text, modifier, style,
                onTextLayout, overflow, softWrap, maxLines, composer, changed, defaults);
    }

    /**
     * The longest overload carries a second changed mask for its extra parameters.
     */
    public static void BasicText_CL7eQgs(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout,
                                         int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
                                         Object color, Object autoSize, Composer composer, int changed, int changed1,
                                         int defaults) {
        // color and autoSize arrive as Object and are cast here. A value of any other type throws
        // ClassCastException at this call, while null passes through the cast.
        MangledCallsKt.basicTextAnnotated(text, modifier, style,
                onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, (ColorProducer) color,
                (TextAutoSize) autoSize, composer, changed,
                changed1, defaults);
    }
}
