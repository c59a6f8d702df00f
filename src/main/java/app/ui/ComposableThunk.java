package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for five composables chosen by mode: 0 ElevatedCard, 1 TriStateCheckbox, 2
 * OutlinedIconButton, 3 LazyColumn, and any other value LazyRow. Fields are stored as Object and
 * cast back per branch, so their names fit only some modes.
 */
public final class ComposableThunk implements x11 {
    public final boolean enabled;
    public final int extraFlags;
    public final int flags;
    public final os1 modifier;
    public final int mode;
    public final Object labelSlot;
    public final Object trailingSlot;
    public final Object colors;
    public final Object content;
    public final Object shape;
    public final Object interaction;

    /**
     * Serves modes 0 and 2. The mode passed in must match the argument types, or the casts in
     * invoke fail.
     */
    public ComposableThunk(t11 content, os1 modifier, boolean enabled, mo2 colors, Object labelSlot, Object trailingSlot, ju1 shape, d21 interaction, int flags, int extraFlags, int mode) {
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
     * Serves mode 3 and every mode handled by the LazyRow branch.
     */
    public ComposableThunk(os1 modifier, rj1 content, p02 colors, boolean enabled, Object labelSlot, Object trailingSlot, dw0 shape, v11 interaction, int flags, int extraFlags, int mode) {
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
     * Always mode 1, TriStateCheckbox.
     */
    public ComposableThunk(v53 colors, t11 content, fu2 labelSlot, fu2 trailingSlot, os1 modifier, boolean enabled, zz interaction, ju1 shape, int flags, int extraFlags) {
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
        Object unit = cc3.a;
        // changedArg is unboxed only to check its type, and its value is ignored. Each branch sets
        // bit 1 in flags before updateChangedFlags. extraFlags is passed through untouched.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                oy.ElevatedCard((t11) content, modifier, enabled, (mo2) colors, (gy) labelSlot, (iy) trailingSlot, (ju1) shape, (y11) interaction, composer, changed, extraFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                i00.TriStateCheckbox((v53) colors, (t11) content, (fu2) labelSlot, (fu2) trailingSlot, modifier, enabled, (zz) interaction, (ju1) shape, composer, changed, extraFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                e71.OutlinedIconButton((t11) content, modifier, enabled, (mo2) colors, (u61) labelSlot, (gs) trailingSlot, (ju1) shape, (x11) interaction, composer, changed, extraFlags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ah1.LazyColumn(modifier, (rj1) content, (p02) colors, enabled, (ji) labelSlot, (w5) trailingSlot, (dw0) shape, (v11) interaction, composer, changed, extraFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ah1.LazyRow(modifier, (rj1) content, (p02) colors, enabled, (hi) labelSlot, (x5) trailingSlot, (dw0) shape, (v11) interaction, composer, changed, extraFlags);
                return unit;
            }
        }
    }
}
