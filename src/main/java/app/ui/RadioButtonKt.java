/*
 * Draws a Material 3 radio button on a canvas, where an animated dot size and a color state feed a
 * remembered draw lambda. It follows the Compose compiler calling convention. changedFlags carry
 * per-parameter change bits in 3-bit slots, defaultFlags mark the parameters that take defaults,
 * and the body is skipped when nothing relevant changed. A non-null onClick makes the button
 * selectable with a ripple and gives it the minimum interactive size; otherwise it is only drawn.
 * At the end a restart block holding the final arguments is registered for later recomposition.
 */
package app.ui;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public abstract class RadioButtonKt {
    public static final void RadioButton(final boolean selected, final Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors radioButtonColors, MutableInteractionSource focusRequester, Composer composer, int changedFlags, int defaultFlags) {
        Modifier modifier2;
        RadioButtonColors colors = radioButtonColors;
        MutableInteractionSource focusRequester2 = focusRequester;
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(408580840);
        // This is the slot for selected, in bits 1-3. A default sets 6 (static); otherwise 4 means
        // changed and 2 means same, checked only when the caller left the slot at 0.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            if (startRestartGroup.changed(selected)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same pattern for onClick in bits 4-6 (16 same, 32 changed, 48 static), using an instance
        // comparison.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changedFlags & 384) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        // When colors takes its default it is recorded as same (8192) without any comparison.
        if ((changedFlags & 24576) == 0) {
            dirty |= ((defaultFlags & 16) == 0 && startRestartGroup.changed(radioButtonColors)) ? 16384 : 8192;
        }
        int focusDefault = defaultFlags & 32;
        if (focusDefault != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= startRestartGroup.changed(focusRequester) ? 131072 : 65536;
        }
        // Mask 74899 keeps bit 0 and the lowest bit of each of the six slots, and those bits are
        // set only for same or static values. The body is therefore skipped only when every
        // parameter is unchanged and bit 0 is clear.
        if (startRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            startRestartGroup.startDefaults();
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // When bit 0 is set and the defaults are still valid, the defaults group is skipped
            // and the passed values are kept. Clearing 57344 (bits 13-15) drops the change bits
            // for colors.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                // Defaults are an empty modifier, enabled set to true, the library default colors
                // and no interaction source.
                if (modifierDefault != 0) {
                    modifier2 = emptyModifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaultFlags & 16) != 0) {
                    colors = RadioButtonCalls.radioDefaultColors(startRestartGroup, 6);
                    dirty &= -57345;
                }
                if (focusDefault != 0) {
                    focusRequester2 = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408580840, dirty, -1, "androidx.compose.material3.RadioButton (RadioButton.kt:80)");
            }
            // The dot targets 6 when selected and 0 otherwise, animated with the fast spatial
            // motion spec.
            State<Dp> stateValue = RadioButtonCalls.radioAnimateDp(selected ? 6.0F : 0.0F, MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, startRestartGroup, 6), startRestartGroup, 0);
            // Repacks dirty into the callee's slots. selected stays in bits 1-3, enabled moves
            // from bits 10-12 to 4-6, and colors from 13-15 to 7-9.
            State<Color> radioColor = colors.radioColor$material3(selected, enabled, startRestartGroup, (dirty & 14) | ((dirty >> 6) & 112) | ((dirty >> 6) & 896));
            Modifier selectableModifier;
            if (onClick != null) {
                // The ripple radius is half of RadioDimens.Size, so it matches the button.
                selectableModifier = RadioButtonCalls.radioSelectable(emptyModifier, selected, focusRequester2, RadioButtonCalls.radioRipple(RadioDimens.Size / 2.0F, 4), enabled, 3, onClick);
            } else {
                selectableModifier = emptyModifier;
            }
            Modifier interactiveModifier = emptyModifier;
            if (onClick != null) {
                Modifier.Companion placeholder = Modifier.Companion;
                interactiveModifier = MinimumInteractiveModifier.INSTANCE;
            }
            // The modifiers apply in order: the caller's modifier, then the minimum touch size,
            // then the selectable behavior, then wrap-content and the canvas size.
            Modifier canvasModifier = RadioButtonCalls.radioCanvasSize(RadioButtonCalls.radioWrapContentSize(modifier2.then(interactiveModifier).then(selectableModifier)), 2.0F, RadioDimens.Padding);
            boolean changed = startRestartGroup.changed(radioColor) | startRestartGroup.changed(stateValue);
            Object memoizedValue = startRestartGroup.rememberedValue();
            // The draw lambda is rebuilt only when either state object differs from the last
            // composition; otherwise the remembered lambda is reused.
            if (changed || memoizedValue == Composer.Companion.getEmpty()) {
                memoizedValue = RadioButtonCalls.radioDraw(radioColor, stateValue);
                startRestartGroup.updateRememberedValue(memoizedValue);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) memoizedValue, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, enabled flag, colors and
            // interaction source together with the original flags.
            endRestartGroup.updateScope(RadioButtonCalls.radioButtonRestart(selected, onClick, modifier2, enabled, colors, focusRequester2, changedFlags, defaultFlags));
        }
    }
}
