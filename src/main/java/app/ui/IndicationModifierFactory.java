/*
 * Composable factory that turns an Indication and its InteractionSource into a remembered
 * ModifierElement. It asks the indication for an instance tied to the source, then reuses the
 * element across recompositions until that instance changes.
 */
package app.ui;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class IndicationModifierFactory implements ComposableFunction3 {
    public final Indication indication;
    public final InteractionSource interactionSource;

    public IndicationModifierFactory(Indication indication, InteractionSource interactionSource) {
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        // The replace group, keyed by this fixed number, scopes the remembered slot read below. It
        // is closed by endReplaceGroup on the single return path.
        composer.startReplaceGroup(-353972293);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353972293, changed, -1, "androidx.compose.foundation.indication.<anonymous> (Indication.kt:176)");
        }
        InteractionSource source = this.interactionSource;
        Indication indication = this.indication;
        IndicationInstance instance = indication.rememberUpdatedInstance(source, composer, 0);
        boolean cached = composer.changed(instance);
        Object next = composer.rememberedValue();
        // The element is rebuilt when the composer reports a different instance than last time, or
        // when the slot is still empty on first composition. Otherwise the stored element is
        // returned as is.
        if (cached || next == Composer.Companion.getEmpty()) {
            next = new ModifierElement(instance);
            composer.updateRememberedValue(next);
        }
        ModifierElement element = (ModifierElement) next;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return element;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
