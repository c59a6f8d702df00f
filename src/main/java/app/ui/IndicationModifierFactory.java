package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class IndicationModifierFactory implements ComposableFunction3 {
    public final IndicationNodeProvider indication;
    public final Marker3 interactionSource;

    public IndicationModifierFactory(IndicationNodeProvider indication, Marker3 interactionSource) {
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    /**
     * Builds a ModifierElement around the indication instance and reuses it for as long as the
     * instance stays the same.
     */
    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        // The replace-group key must match the traced key and must be paired with endReplaceGroup
        // before returning.
        composer.startReplaceGroup(-353972293);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353972293, changed, -1, "androidx.compose.foundation.indication.<anonymous> (Indication.kt:176)");
        }
        Marker3 source = this.interactionSource;
        IndicationNodeProvider indication = this.indication;
        IndicationInstance instance = indication.rememberUpdatedInstance(source, composer, 0);
        // A fresh element is created when the instance changes or when this slot has nothing
        // remembered yet; otherwise the cached one is returned.
        boolean cached = composer.changed(instance);
        Object next = composer.rememberedValue();
        if (cached || next == Composer.Companion_2.getEmpty()) {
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
