/*
 * Captures every argument of one text-rendering call so it can be replayed later as a two-argument
 * function. invoke forwards the stored values in their fixed order to BasicTextHelper.basicText,
 * adds the supplied Composer, ignores the second argument and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class ComposableInvoker implements Function2 {
    public final Modifier modifier;
    public final AnnotatedText text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Marker marker;
    public final ColorProducer colorProducer;
    public final Function1 onClick;
    /**
     * changed, changed1 and defaults pass through as the last three int arguments exactly as given
     * at construction, so every replay uses the same flags.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableInvoker(Modifier modifier, AnnotatedText annotatedText, Function1 function1, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, Marker marker, ColorProducer colorProducer, Function1 function12, int i4, int i5, int i6) {
        this.modifier = modifier;
        this.text = annotatedText;
        this.onTextLayout = function1;
        this.softWrap = z;
        this.inlineContent = map;
        this.style = textStyle;
        this.overflow = i;
        this.enabled = z2;
        this.maxLines = i2;
        this.minLines = i3;
        this.marker = marker;
        this.colorProducer = colorProducer;
        this.onClick = function12;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails the cast with
        // ClassCastException.
        BasicTextHelper.basicText(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.overflow, this.enabled, this.maxLines, this.minLines, this.marker, this.colorProducer, this.onClick, this.changed, this.changed1, this.defaults, (Composer) obj);
        return Unit.INSTANCE;
    }
}
