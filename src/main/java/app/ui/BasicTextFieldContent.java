/*
 * Holds every argument of one BasicTextField call so that the field can be composed again later
 * with a new Composer. The constructor captures the values, and invoke casts the stored receiver
 * to TextFieldState and repeats the call with the same values in the same slots. Field names do
 * not match the types they hold; for example $label holds KeyboardOptions and $colors holds a
 * TextFieldDecorator. The types and argument positions, not the names, decide where each value
 * goes.
 */
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BasicTextField. Three argument slots are always passed null, and $$default is
 * forwarded unchanged to the callee.
 */
public final class BasicTextFieldContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final KeyboardOptions $label;
    public final TextFieldLineLimits $interactionSource;
    public final Function2 $decorationBox;
    public final MutableInteractionSource $keyboardOptions;
    public final Brush $keyboardActions;
    public final TextFieldDecorator $colors;
    public final ScrollState $cursorBrush;
    /**
     * These are bit masks for BasicTextField's two changed-flag parameters, kept exactly as they
     * were captured.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Object $this_BasicTextField;

    /**
     * The $this_BasicTextField receiver is stored and passed as the text field state.
     */
    public BasicTextFieldContent(Object $this_BasicTextField, Modifier $modifier, boolean $enabled, boolean $readOnly, TextStyle $textStyle, KeyboardOptions $label, TextFieldLineLimits $interactionSource, Function2 $decorationBox, MutableInteractionSource $keyboardOptions, Brush $keyboardActions, TextFieldDecorator $colors, ScrollState $cursorBrush, int $changed, int $changed1, int $default) {
        this.$this_BasicTextField = $this_BasicTextField;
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
        // The low bit is forced on in the first mask before updateChangedFlags, and the second
        // mask is converted without it; for example $$changed 0b110 is passed on as
        // updateChangedFlags(0b111). The argument order must match BasicTextField's parameter list
        // exactly, since several slots share a type.
        BasicTextFieldKt.BasicTextField((TextFieldState) this.$this_BasicTextField, this.$modifier, this.$enabled, this.$readOnly, null, this.$textStyle, this.$label, null, this.$interactionSource, this.$decorationBox, this.$keyboardOptions, this.$keyboardActions, null, this.$colors, this.$cursorBrush, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
