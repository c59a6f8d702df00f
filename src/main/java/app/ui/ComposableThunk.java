/*
 * Stores the arguments of one Compose call so it can be run again as a function of a Composer and
 * a changed-flags integer. All three constructors fill the same eleven generic fields, and invoke
 * uses mode to cast them back for ElevatedCard (0), TriStateCheckbox (1), OutlinedIconButton (2),
 * lazyColumn (3) or lazyRow (any other value). The mode must match the constructor used, or a cast
 * in invoke throws ClassCastException.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableThunk implements x11 {
    /**
     * Passed third in modes 0 and 2, sixth to the checkbox and fourth to both lazy-list calls.
     */
    public final boolean enabled;
    /**
     * Forwarded unchanged as the final argument of every call.
     */
    public final int extraFlags;
    /**
     * Caller's changed flags; invoke sets bit 0 on them before updateChangedFlags.
     */
    public final int flags;
    public final Modifier modifier;
    /**
     * Selects the target in invoke; any value outside 0 to 3 reaches lazyRow.
     */
    public final int mode;
    /**
     * CardColors, the first Stroke, IconButtonColors, or the vertical or horizontal Arrangement,
     * depending on mode.
     */
    public final Object labelSlot;
    /**
     * CardElevation, the second Stroke, BorderStroke, or a horizontal or vertical Alignment,
     * depending on mode.
     */
    public final Object trailingSlot;
    /**
     * A Shape in modes 0 and 2, the ToggleableState in mode 1, PaddingValues for the lazy lists.
     */
    public final Object colors;
    /**
     * A Function0 in modes 0 to 2 and a LazyListState for the lazy lists.
     */
    public final Object content;
    /**
     * A MutableInteractionSource in modes 0 to 2 and a FlingBehavior for the lazy lists.
     */
    public final Object shape;
    /**
     * Function3 for the card, CheckboxColors for the checkbox, Function2 for the icon button,
     * Function1 for the lazy lists.
     */
    public final Object interaction;

    /**
     * Used for the card and icon-button modes; the Function parameter accepts either the card's
     * Function3 or the button's Function2.
     */
    public ComposableThunk(Function0 content, Modifier modifier, boolean enabled, Shape colors, Object labelSlot, Object trailingSlot, MutableInteractionSource shape, Function interaction, int flags, int extraFlags, int mode) {
        super();
        this.mode = mode;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.labelSlot = labelSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.interaction = interaction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }



    /**
     * Used for the lazyColumn and lazyRow modes, whose argument lists differ only in the
     * arrangement and alignment types.
     */
    public ComposableThunk(Modifier modifier, LazyListState content, PaddingValues colors, boolean enabled, Object labelSlot, Object trailingSlot, FlingBehavior shape, Function1 interaction, int flags, int extraFlags, int mode) {
        super();
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.labelSlot = labelSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.interaction = interaction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }



    /**
     * Checkbox-only constructor that fixes mode at 1; the ToggleableState goes into colors and the
     * CheckboxColors into interaction.
     */
    public ComposableThunk(ToggleableState colors, Function0 content, Stroke labelSlot, Stroke trailingSlot, Modifier modifier, boolean enabled, CheckboxColors interaction, MutableInteractionSource shape, int flags, int extraFlags) {
        super();
        this.mode = 1;
        this.colors = colors;
        this.content = content;
        this.labelSlot = labelSlot;
        this.trailingSlot = trailingSlot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }


    // Re-runs the wrapped composable with updated change flags.
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        // Each branch unboxes changedArg and discards it, so the stored flags, not the incoming
        // ones, reach the target.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, stored flags 6 are handed to updateChangedFlags as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CardKt.ElevatedCard((Function0) content, modifier, enabled, (Shape) colors, (CardColors) labelSlot, (CardElevation) trailingSlot, (MutableInteractionSource) shape, (Function3) interaction, composer, changed, extraFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CheckboxKt.TriStateCheckbox((ToggleableState) colors, (Function0) content, (Stroke) labelSlot, (Stroke) trailingSlot, modifier, enabled, (CheckboxColors) interaction, (MutableInteractionSource) shape, composer, changed, extraFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                IconButtonKt.OutlinedIconButton((Function0) content, modifier, enabled, (Shape) colors, (IconButtonColors) labelSlot, (BorderStroke) trailingSlot, (MutableInteractionSource) shape, (Function2) interaction, composer, changed, extraFlags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HiddenOverloadCallsKt.lazyColumn(modifier, (LazyListState) content, (PaddingValues) colors, enabled, (Arrangement.Vertical) labelSlot, (Alignment.Horizontal) trailingSlot, (FlingBehavior) shape, (Function1) interaction, composer, changed, extraFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HiddenOverloadCallsKt.lazyRow(modifier, (LazyListState) content, (PaddingValues) colors, enabled, (Arrangement.Horizontal) labelSlot, (Alignment.Vertical) trailingSlot, (FlingBehavior) shape, (Function1) interaction, composer, changed, extraFlags);
                return unit;
            }
        }
    }
}
