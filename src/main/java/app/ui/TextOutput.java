/*
 * Declares an abstract Appendable whose subclasses append text ranges and span lists, expose a
 * text style, and accept letter-spacing and paragraph-style settings.
 */
package app.ui;

import java.util.List;

public abstract class TextOutput implements Appendable {
    public static TextSpanBuilder styleDefaults(TextOutput textOutput, long j, ParagraphFormat paragraphStyle, int i) {
        // Every path ends in a NullPointerException.
        throw null;
    }

    public abstract void appendSpans(List list, int i, int i2);

    public abstract void appendText(CharSequence charSequence, int i, int i2);

    public abstract StyleConstants getTextStyle();

    public abstract void setLetterSpacing(long j);

    public abstract void setParagraphStyle(ParagraphFormat paragraphStyle);
}
