/*
 * Holds the four colors a radio button can show, one for each combination of checked and enabled,
 * and turns the current combination into a Compose State. Equality and hashing both use all four
 * color values, so two instances built from the same colors compare equal. radioColor is called
 * during composition with the composer and its change flags. It picks one color and, when checked,
 * animates toward it; otherwise it wraps the color directly.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public final class RadioButtonColors {
    public final long checkedEnabledColor;
    public final long checkedDisabledColor;
    public final long uncheckedEnabledColor;
    public final long uncheckedDisabledColor;

    public RadioButtonColors(long checkedEnabledColor, long checkedDisabledColor, long uncheckedEnabledColor, long uncheckedDisabledColor) {
        this.checkedEnabledColor = checkedEnabledColor;
        this.checkedDisabledColor = checkedDisabledColor;
        this.uncheckedEnabledColor = uncheckedEnabledColor;
        this.uncheckedDisabledColor = uncheckedDisabledColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof RadioButtonColors)) {
            return false;
        }
        RadioButtonColors radioButtonColors = (RadioButtonColors) obj;
        long otherColor = radioButtonColors.checkedEnabledColor;
        Color.Companion companion = Color.Companion;
        // Colors are compared as raw long values, field by field, in declaration order.
        return this.checkedEnabledColor == otherColor && this.checkedDisabledColor == radioButtonColors.checkedDisabledColor && this.uncheckedEnabledColor == radioButtonColors.uncheckedEnabledColor && this.uncheckedDisabledColor == radioButtonColors.uncheckedDisabledColor;
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.Companion;
        // The four colors are combined in field order with multiplier 31. These are the same
        // fields that equals compares, so instances that are equal also get equal hashes.
        int hash = ComposeRememberHelper.mixHash(ComposeRememberHelper.mixHash(ComposeException.hashOf(this.checkedEnabledColor) * 31, 31, this.checkedDisabledColor), 31, this.uncheckedEnabledColor);
        return ComposeException.hashOf(this.uncheckedDisabledColor) + hash;
    }

    public final State<Color> radioColor$material3(boolean checked, boolean enabled, Composer composer, int i) {
        long color;
        State state;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1840145292, i, -1, "androidx.compose.material3.RadioButtonColors.radioColor (RadioButton.kt:223)");
        }
        // Example: checked=false and enabled=true skips the first two branches and picks
        // uncheckedEnabledColor. The final else covers only the unchecked and disabled case.
        if (checked && enabled) {
            color = this.checkedEnabledColor;
        } else if (checked && !enabled) {
            color = this.checkedDisabledColor;
        } else if (!checked && enabled) {
            color = this.uncheckedEnabledColor;
        } else {
            color = this.uncheckedDisabledColor;
        }
        // Each branch runs in its own replace group with a distinct key. This lets the composer
        // keep the animation state of the checked branch apart from the remembered state of the
        // unchecked branch when checked flips.
        if (checked) {
            composer.startReplaceGroup(1194696477);
            // Checked colors animate using the DefaultEffects spec taken from the current motion
            // scheme.
            state = MangledCallsKt.animateColorAsStateOf(color, MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultEffects, composer, 6), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1194874138);
            // Unchecked colors are not animated: rememberUpdatedState returns a State that holds
            // the current boxed color.
            state = SnapshotStateKt.rememberUpdatedState(ScreenCalls.boxedColor(color), composer, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }
}
