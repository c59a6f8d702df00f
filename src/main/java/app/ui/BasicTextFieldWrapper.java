/*
 * Wraps one deferred text-field call as a Function2 so the composition can run it again later.
 * Every argument is captured in final fields by the constructor. invoke then receives a Composer
 * and an Integer and casts content according to kind. It passes the stored arguments to
 * HiddenOverloadCallsKt.basicTextField, so both branches make the same call and differ only in the
 * type of the first argument. Before the call, changedFlags gets its low bit set and both it and
 * changedFlags1 are normalized through updateChangedFlags; changedFlags2 is forwarded as stored.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldWrapper implements Function2 {

    /**
     * Chooses how invoke reads content: 0 means content must be a TextFieldValue, and any other
     * value means it must be a String. A mismatch fails with ClassCastException at the cast.
     */
    public final int kind;

    /**
     * Held as Object because its runtime type depends on kind; the constructor performs no check
     * that the two agree.
     */
    public final Object content;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final TextStyle textStyle;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final int maxLines;

    public final VisualTransformation visualTransformation;

    public final Function1 onTextLayout;

    public final MutableInteractionSource interactionSource;

    public final Brush cursorBrush;

    public final ComposableFunction3 decorationBox;

    /**
     * The first changed-flags word for the call; invoke ORs in bit 1 before normalizing it, so the
     * call recomposes instead of skipping.
     */
    public final int changedFlags;

    public final int changedFlags1;

    /**
     * Forwarded to basicTextField as is, without passing through updateChangedFlags.
     */
    public final int changedFlags2;

    public BasicTextFieldWrapper(Object content, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, ComposableFunction3 decorationBox, int changedFlags, int changedFlags1, int changedFlags2, int kind) {
        this.kind = kind;
        this.content = content;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals once so both switch branches share the same snapshot of
        // kind, content and flags.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags1 = this.changedFlags1;
        int changedFlags = this.changedFlags;
        Object obj3 = this.content;
        switch (kind) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 forces execution. For example, stored flags 0b0110 become 0b0111
                // before updateChangedFlags adjusts the parameter bits.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                HiddenOverloadCallsKt.basicTextField(textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, updateChangedFlags2, updateChangedFlags, this.changedFlags2);
                return unit;
            }
            // Reached for every kind other than 0, so the only shapes in use are TextFieldValue
            // and String.
            default: {
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                // Same argument order as the kind 0 branch; only the first argument's static type
                // differs, which selects the String form of basicTextField.
                HiddenOverloadCallsKt.basicTextField(str, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer2, updateChangedFlags2, updateChangedFlags, this.changedFlags2);
                return unit;
            }
        }
    }
}
