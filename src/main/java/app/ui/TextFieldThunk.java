/*
 * Stores the arguments of one Material 3 text field call so it can be run again with a Composer;
 * mode 0 targets OutlinedTextField and any other mode TextField, both with the same argument list.
 * Several field names do not match the values they hold, so the declared types are the guide:
 * visualTransformation is a KeyboardOptions, keyboardOptions a TextFieldLineLimits,
 * interactionSource a ScrollState, boxScope the PaddingValues and focusRequester the
 * MutableInteractionSource. Three changed-flag words are kept, and each is refreshed through
 * updateChangedFlags before the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldThunk implements x11 {
    /**
     * Passed right after fieldValue.
     */
    public final Function3 labelSlot;
    /**
     * The six x11 slot fields are passed in the order leading, trailing, prefix, suffix,
     * placeholder, supporting, matching their names.
     */
    public final x11 prefixSlot;
    public final x11 suffixSlot;
    public final x11 trailingSlot;
    public final x11 leadingSlot;
    /**
     * A TextFieldLabelPosition, passed right after textStyle.
     */
    public final TextFieldLabelPosition fieldValue;
    public final x11 supportingSlot;
    /**
     * Passed right after the TextFieldLineLimits, not next to the KeyboardOptions.
     */
    public final x11 keyboardActions;
    public final x11 placeholderSlot;
    public final Shape shape;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * First changed-flags word; invoke sets its bit 0 before updateChangedFlags.
     */
    public final int flags;
    public final TextFieldLineLimits keyboardOptions;
    public final PaddingValues boxScope;
    public final MutableInteractionSource focusRequester;
    public final Modifier modifier;
    public final TextFieldColors colors;
    /**
     * Second changed-flags word, passed through updateChangedFlags with no bit added.
     */
    public final int changedFlags1;
    public final ScrollState interactionSource;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int extraFlags;
    /**
     * 0 selects OutlinedTextField; every other value selects TextField.
     */
    public final int mode;
    public final KeyboardOptions visualTransformation;
    /**
     * Third changed-flags word, treated like changedFlags1.
     */
    public final int changedFlags2;
    private final TextFieldState owner;

    /**
     * owner is stored and passed as the text field state.
     */
    public TextFieldThunk(TextFieldState owner, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TextFieldLabelPosition fieldValue, Function3 labelSlot, x11 leadingSlot, x11 trailingSlot, x11 prefixSlot, x11 suffixSlot, x11 placeholderSlot, x11 supportingSlot, boolean isError, KeyboardOptions visualTransformation, TextFieldLineLimits keyboardOptions, x11 keyboardActions, ScrollState interactionSource, Shape shape, TextFieldColors colors, PaddingValues boxScope, MutableInteractionSource focusRequester, int flags, int changedFlags1, int changedFlags2, int extraFlags, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.fieldValue = fieldValue;
        this.labelSlot = labelSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.placeholderSlot = placeholderSlot;
        this.supportingSlot = supportingSlot;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.boxScope = boxScope;
        this.focusRequester = focusRequester;
        this.flags = flags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }
    // Re-runs the wrapped text field with updated change flags.
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        // Both branches pass the same arguments, including the null positions, and differ only in
        // the target function.
        switch (mode) {
            case 0: {
                // changedArg is unboxed and discarded, as in ComposableThunk.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only the first word gets bit 0, e.g. flags 4 reaches updateChangedFlags as 5,
                // while changedFlags1 and changedFlags2 go through as stored.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                // The three null positions after isError and visualTransformation are always passed as null.
                OutlinedTextFieldKt.OutlinedTextField(owner, modifier, enabled, readOnly, textStyle, fieldValue, labelSlot, leadingSlot, trailingSlot, prefixSlot, suffixSlot, placeholderSlot, supportingSlot, isError, null, null, visualTransformation, null, keyboardOptions, keyboardActions, interactionSource, shape, colors, boxScope, focusRequester, composer, changed, changed1, changed2, extraFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                TextFieldKt.TextField(owner, modifier, enabled, readOnly, textStyle, fieldValue, labelSlot, leadingSlot, trailingSlot, prefixSlot, suffixSlot, placeholderSlot, supportingSlot, isError, null, null, visualTransformation, null, keyboardOptions, keyboardActions, interactionSource, shape, colors, boxScope, focusRequester, composer, changed, changed1, changed2, extraFlags);
                return unit;
            }
        }
    }
}
