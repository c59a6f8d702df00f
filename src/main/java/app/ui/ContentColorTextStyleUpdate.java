/*
 * Reruns the content-colour and text-style provider call with the values of its first call
 * whenever its recompose scope restarts.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ContentColorTextStyle.ProvideContentColorTextStyle_3J_VO9M: recomposes the same call with
 * the saved arguments (kind 0 is the only kind its caller makes).
 */
public final class ContentColorTextStyleUpdate implements Function2<Composer, Integer, Unit> {
    public final long contentColor;
    public final TextStyle textStyle;
    public final Function2 content;
    /**
     * The caller's change bits; invoke sets bit 0 on them before passing them on.
     */
    public final int changed;
    public final int kind;

    public ContentColorTextStyleUpdate(long contentColor, TextStyle textStyle, Function2 content, int changed, int kind) {
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the restarted call to recompose; for example, saved bits 6 become 7
        // before updateChangedFlags adjusts them for the restart.
        ContentColorTextStyle.ProvideContentColorTextStyle_3J_VO9M(contentColor, textStyle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
