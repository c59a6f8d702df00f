package app.ui;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

/**
 * Body of a Material Surface: a single Box node that carries the size, surface and click modifiers
 * and hosts content at the top-start corner.
 */
public final class SurfaceContent implements ComposableBlock {
    public final UiModifier modifier;
    public final SurfaceShape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderSpec border;
    public final InteractionTracker interactionSource;
    public final boolean enabled;
    public final Action onClick;
    public final float shadowElevation;
    public final ComposableBlock content;

    public SurfaceContent(UiModifier modifier, SurfaceShape shape, long color, float tonalElevation, BorderSpec border, InteractionTracker interactionSource, boolean enabled, Action onClick, float shadowElevation, ComposableBlock content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    public final void invoke(Composer composer, int changed) {
        // Bits 0-1 of changed equal 2 when nothing changed, so the whole group may be skipped
        // unless the composer forces it to run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849208527, changed, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:215)");
        }
        SurfaceLocal surfaceLocal = SurfaceLocals.value;
        // The minimum interactive size is chained ahead of the surface and click modifiers, so
        // those modifiers follow it in the chain.
        UiModifier minimumSized = this.modifier.then(MinimumInteractiveModifier.d);
        // Tonal elevation adjusts the colour. Shadow elevation is converted to pixels with the
        // current density before it is passed to the surface.
        long surfaceColor = SurfaceFunctions.colorAtElevation(this.color, this.tonalElevation, composer);
        Object density = composer.consume(CompositionLocals.localDensity);
        float shadowPx = ((PixelDensity) density).toPx(this.shadowElevation);
        UiModifier surfaceModifier = SurfaceFunctions.surface(minimumSized, this.shape, surfaceColor, this.border, shadowPx);
        RippleIndication ripple = Ripples.ripple(0.0f, 7);
        UiModifier clickableModifier = CommonHelpers.childSemantics(androidx.compose.foundation.a.e(surfaceModifier, this.interactionSource, ripple, this.enabled, null, this.onClick, 24));
        MeasurePolicy2 boxPolicy = BoxMeasurePolicy.boxPolicy(Alignments.topStart, true);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        UiModifier materializedModifier = CaseUtil.materializeModifier(composer, clickableModifier);
        ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
        // Emitting a node needs an applier. Without one, invalidApplier is called before any node
        // work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerConstructor_impl, boxPolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
        NodeSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so unchanged nodes get no redundant update.
        if (composerConstructor_impl.getInserting() || !CaseUtil.valueEquals(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeRememberHelper.applyKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, keyHashSetter);
        }
        Updater.set_impl_2(composerConstructor_impl, materializedModifier, ComposeNodeFactory.setModifier);
        // Content is emitted inside the node. The helper's boolean result decides whether the
        // trace section is closed.
        if (ComposeRememberHelper.invokeContentAndEndNode(composer, 0, this.content)) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitResult.INSTANCE;
    }
}
