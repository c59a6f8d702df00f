/*
 * Holds every argument of one BasicText call and replays it. invoke takes a Composer and an
 * Integer whose value is not used, and adjusts the stored changed flags. It then passes the stored
 * text, modifier, style, layout callback, overflow, soft-wrap flag and line limit to
 * BasicTextHelper.BasicText_BpD7jsM, together with the stored default flags.
 */
package app.ui;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BasicTextLambda implements Function2 {
    public final /* synthetic */ int $__changedFlags;
    public final /* synthetic */ int $__defaultFlags;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $overflow;
    public final /* synthetic */ Function1 $onTextLayout;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ TextStyle style;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean $softWrap;

    /**
     * The argument order differs from the field order: overflow (i) comes before softWrap (z), and
     * the two flag ints come last.
     */
    public /* synthetic */ BasicTextLambda(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, int i4) {
        this.text = str;
        this.$modifier = modifier;
        this.style = textStyle;
        this.$onTextLayout = function1;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$__changedFlags = i3;
        this.$__defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the stored changed flags before updateChangedFlags converts them for
        // this call; the default flags are passed through untouched.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$__changedFlags | 1);
        Function1 function1 = this.$onTextLayout;
        int i = this.$overflow;
        boolean z = this.$softWrap;
        int i2 = this.$maxLines;
        TextStyle textStyle = this.style;
        BasicTextHelper.BasicText_BpD7jsM(this.text, this.$modifier, textStyle, function1, i, z, i2, composer, iUpdateChangedFlags, this.$__defaultFlags);
        return Unit.INSTANCE;
    }
}
