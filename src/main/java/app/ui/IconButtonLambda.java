/*
 * Holds every argument of one icon button call and replays that call when invoked with a composer,
 * so the button can be recomposed on its own. The kind field picks the variant: 0 draws
 * IconButton, 1 FilledIconButton, and any other value FilledTonalIconButton. The two constructors
 * differ in parameter order, and only the second takes a kind.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.material3.IconButtonColors;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconButtonLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final MutableInteractionSource focusRequester;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * Always builds kind 0 and takes colors before the interaction source and shape, matching
     * IconButton's argument order.
     */
    public IconButtonLambda(Function0 function0, Modifier modifier, boolean enabled, IconButtonColors buttonColors, MutableInteractionSource focusRequester, Shape shape, Function2 function2, int changed, int defaults) {
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = buttonColors;
        this.focusRequester = focusRequester;
        this.shape = shape;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored changed flags and passes them through updateChangedFlags before
        // every replayed call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                // IconButton takes colors and the interaction source before shape, whereas the
                // filled variants below take shape first; swapping them would pass the wrong
                // types.
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.colors, this.focusRequester, this.shape, this.content, composer, updateChangedFlags, this.defaults);
                break;
            case 1:
                IconButtonKt.FilledIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.focusRequester, this.content, composer, updateChangedFlags, this.defaults);
                break;
            default:
                IconButtonKt.FilledTonalIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.focusRequester, this.content, composer, updateChangedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes shape before colors, and the explicit kind decides the variant; a kind of 0 here also
     * draws IconButton.
     */
    public IconButtonLambda(Function0 function0, Modifier modifier, boolean enabled, Shape shape, IconButtonColors buttonColors, MutableInteractionSource focusRequester, Function2 function2, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = buttonColors;
        this.focusRequester = focusRequester;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }
}
