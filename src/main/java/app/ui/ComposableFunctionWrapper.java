/*
 * Holds the inputs of a composable and, when invoked with a Composer, draws them through one of
 * two WrapperContent renderers. The constructor stores three x11 slots, a text style, two colours
 * and a flag word. kind picks the renderer: 0 gives renderPrimary and any other value gives
 * renderSecondary. Each call passes the same stored arguments, and its second argument is never
 * read.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import app.ui.x11;

public final class ComposableFunctionWrapper implements x11 {
    public final x11 header;
    public final x11 footer;
    public final x11 body;
    /**
     * Passed unchanged as the last argument of both renderers.
     */
    public final int flags;
    public final TextStyle style;
    public final long textColor;
    public final long accentColor;
    public final int kind;

    /**
     * The parameters are stored under other names: message goes to body and messages goes to
     * footer.
     */
    public ComposableFunctionWrapper(x11 role, x11 message, x11 messages, TextStyle style, long j, long j2, int i, int i2) {
        this.kind = i2;
        this.header = role;
        this.body = message;
        this.footer = messages;
        this.style = style;
        this.textColor = j;
        this.accentColor = j2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 is the only value routed to renderPrimary; every other value, negatives included,
        // falls to renderSecondary.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                WrapperContent.renderPrimary(this.header, this.body, this.footer, this.style, this.textColor, this.accentColor, composer, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                WrapperContent.renderSecondary(this.header, this.body, this.footer, this.style, this.textColor, this.accentColor, composer2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
