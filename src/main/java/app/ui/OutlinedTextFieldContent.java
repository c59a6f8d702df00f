/*
 * Re-invokes OutlinedTextFieldLayout during recomposition with exactly the arguments captured at
 * construction. The constructor stores fifteen layout arguments and two change masks. invoke
 * passes the fifteen positionally, in declaration order, along with the composer and the two
 * adjusted masks, so each field's position rather than its name decides which parameter it fills.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class OutlinedTextFieldContent implements Callback2 {
    public final Modifier $textStyle;
    public final Callback2 $value;
    public final ComposableFunction3 $leadingIcon;
    public final Callback2 $suffix;
    public final Callback2 $label;
    public final Callback2 $placeholder;
    public final Callback2 $interactionSource;
    public final Callback2 $colors;
    public final boolean $enabled;
    public final TextFieldLabelPosition $visualTransformation;
    public final FloatProducer $keyboardOptions;
    public final Callback1 $trailingIcon;
    public final Callback2 $supportingText;
    public final Callback2 $prefix;
    public final PaddingValues $label$1;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Values are stored exactly as given, with no copies and no null checks.
     */
    public OutlinedTextFieldContent(Modifier modifier, Callback2 function2, ComposableFunction3 composableFunction3, Callback2 function22, Callback2 function23, Callback2 function24, Callback2 function25, Callback2 function26, boolean z, TextFieldLabelPosition visualTransformation, FloatProducer floatProvider, Callback1 function1, Callback2 function27, Callback2 function28, PaddingValues boxScope, int i, int i2) {
        this.$textStyle = modifier;
        this.$value = function2;
        this.$leadingIcon = composableFunction3;
        this.$suffix = function22;
        this.$label = function23;
        this.$placeholder = function24;
        this.$interactionSource = function25;
        this.$colors = function26;
        this.$enabled = z;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = floatProvider;
        this.$trailingIcon = function1;
        this.$supportingText = function27;
        this.$prefix = function28;
        this.$label$1 = boxScope;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in bit 0 makes the restarted call execute instead of skipping; for example, a
        // captured mask of 6 becomes 7 before updateChangedFlags adjusts it. The second mask gets
        // no such bit and is only adjusted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OutlinedTextFieldKt.OutlinedTextFieldLayout(this.$textStyle, this.$value, this.$leadingIcon, this.$suffix, this.$label, this.$placeholder, this.$interactionSource, this.$colors, this.$enabled, this.$visualTransformation, this.$keyboardOptions, this.$trailingIcon, this.$supportingText, this.$prefix, this.$label$1, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
