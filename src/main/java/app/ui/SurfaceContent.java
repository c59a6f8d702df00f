/*
 * Composes the body of a surface as one Box layout node. The caller's modifier is extended with a
 * minimum interactive size, then an elevation-adjusted colour, shape, border and shadow, then
 * click handling with a ripple and child semantics. The content lambda is composed inside that
 * node. Every visual and click setting comes from final fields captured at construction, so
 * changing any of them needs a new instance. The node is opened or reused, configured, filled and
 * closed, in that order.
 */
package app.ui;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final Function2 content;

    public SurfaceContent(Modifier modifier, Shape shape, long color, float tonalElevation, BorderStroke border, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, float shadowElevation, Function2 content) {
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
        // Two low bits of changed equal to 2 mean no input changed and skipping is allowed, so the
        // previous output is kept.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849208527, changed, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:215)");
        }
        MinimumInteractiveModifier surfaceLocal = MinimumInteractiveModifier.INSTANCE;
        Modifier minimumSized = this.modifier.then(MinimumInteractiveModifier.INSTANCE);
        // The base colour is adjusted by the tonal elevation before drawing, so one colour can
        // render differently at different elevations.
        long surfaceColor = SurfaceCalls.surfaceColorAtElevation(this.color, this.tonalElevation, composer);
        // Density is read from the composition so the shadow elevation, given in dp, can be
        // converted to pixels for the surface modifier; reading it also makes this lambda
        // recompose when density changes.
        Object density = composer.consume(CompositionLocalsKt.getLocalDensity());
        float shadowPx = SurfaceCalls.dpToPx((Density) density, this.shadowElevation);
        Modifier surfaceModifier = SurfaceCalls.surface(minimumSized, this.shape, surfaceColor, this.border, shadowPx);
        Indication ripple = SurfaceCalls.defaultRipple();
        // The interaction source, default ripple, enabled flag and onClick are attached after the
        // surface drawing modifier, and child semantics then wraps the whole chain.
        Modifier clickableModifier = SurfaceCalls.childSemantics(androidx.compose.foundation.a.e(surfaceModifier, this.interactionSource, ripple, this.enabled, null, this.onClick, 24));
        // Top-start alignment, and true passes the box's minimum constraints on to the content.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, true);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = CaseUtil.materializeModifier(composer, clickableModifier);
        ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerConstructor_impl, boxPolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
        NodeSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
        // The key hash is written only on insert or when it differs from the remembered value, so
        // a matching hash causes no node update.
        if (composerConstructor_impl.getInserting() || !CaseUtil.valueEquals(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeRememberHelper.applyKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, keyHashSetter);
        }
        Updater.set_impl_2(composerConstructor_impl, materializedModifier, ComposeNodeFactory.setModifier);
        // The helper composes content and closes the node; a true result marks a trace that was
        // started above, and that trace is ended here.
        if (ComposeRememberHelper.invokeContentAndEndNode(composer, 0, this.content)) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
