package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for BasicTextField. Four argument slots are always passed null, and $$default is
 * forwarded unchanged to the callee.
 */
public final class BasicTextFieldContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final TextLabel $label;
    public final InteractionSourceHolder $interactionSource;
    public final Function2 $decorationBox;
    public final FocusRequester $keyboardOptions;
    public final FrameSink2 $keyboardActions;
    public final TextFieldColors $colors;
    public final CursorBrush $cursorBrush;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The $this_BasicTextField receiver is accepted but never stored or used.
     */
    public BasicTextFieldContent(TextFieldScope $this_BasicTextField, Modifier $modifier, boolean $enabled, boolean $readOnly, TextStyle $textStyle, TextLabel $label, InteractionSourceHolder $interactionSource, Function2 $decorationBox, FocusRequester $keyboardOptions, FrameSink2 $keyboardActions, TextFieldColors $colors, CursorBrush $cursorBrush, int $changed, int $changed1, int $default) {
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$readOnly = $readOnly;
        this.$textStyle = $textStyle;
        this.$label = $label;
        this.$interactionSource = $interactionSource;
        this.$decorationBox = $decorationBox;
        this.$keyboardOptions = $keyboardOptions;
        this.$keyboardActions = $keyboardActions;
        this.$colors = $colors;
        this.$cursorBrush = $cursorBrush;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Only the first changed mask gets the force bit; both masks go through
        // updateChangedFlags.
        BasicTextFieldKt.BasicTextField(null, this.$modifier, this.$enabled, this.$readOnly, null, this.$textStyle, this.$label, null, this.$interactionSource, this.$decorationBox, this.$keyboardOptions, this.$keyboardActions, null, this.$colors, this.$cursorBrush, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
