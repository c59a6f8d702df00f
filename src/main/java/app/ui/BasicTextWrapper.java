/*
 * Captures every argument of one BasicText call and, when invoked with a Composer, calls
 * BasicTextHelper.BasicText_CL7eQgs again with those stored values. The text can therefore be
 * recomposed from this object alone, without its caller.
 */
package app.ui;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

public final class BasicTextWrapper implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final ColorProducer color;
    /**
     * changed and changedFlags are the two change bitmask words from the original call;
     * defaultFlags is passed through unchanged as the last argument.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public BasicTextWrapper(AnnotatedString annotatedText, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, ColorProducer colorProducer, int i4, int i5, int i6) {
        this.text = annotatedText;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.inlineContent = map;
        this.color = colorProducer;
        this.changed = i4;
        this.changedFlags = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask gets its low bit set before updateChangedFlags, the bit that
        // shouldExecute-style checks read through i & 1. The second mask goes through
        // updateChangedFlags as is. The int supplied by the caller is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // null fills the parameter slot after color; the Composer comes from the caller, and
        // everything else comes from the captured fields.
        BasicTextHelper.BasicText_CL7eQgs(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.color, null, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
