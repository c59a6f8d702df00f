package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Chip body: one layout node measured by a remembered ChipState, holding an animated leading slot,
 * a label row and an animated trailing slot.
 */
public final class AnimatingChipContent implements x11 {
    public final float contentPadding;
    public final p02 paddingValues;
    public final x11 leadingIcon;
    public final x11 labelContent;
    public final x11 trailingIcon;
    public final long labelColor;
    public final x11 iconContent;
    public final long iconColor;

    public AnimatingChipContent(float f, p02 padding, x11 function2, x11 function22, x11 function23, long j, x11 function24, long j2) {
        this.contentPadding = f;
        this.paddingValues = padding;
        this.leadingIcon = function2;
        this.labelContent = function22;
        this.trailingIcon = function23;
        this.labelColor = j;
        this.iconContent = function24;
        this.iconColor = j2;
    }

    public final void invoke(Composer composer, int i) {
        boolean zShouldExecute = true;
        // The body is skipped only when the low two bits of i equal 2 and the composer agrees.
        // skipToGroupEnd keeps the slot table in step.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventEnd at the end runs under the same check, keeping start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-668234218, i, -1, "androidx.compose.material3.AnimatingChipContent.<anonymous> (Chip.kt:2120)");
        }
        AppResources renderScope = ht1.value(MotionPreset.SlowEffects, composer, 6);
        AppResources renderScope2 = ht1.value(MotionPreset.FastEffects, composer, 6);
        AppResources renderScope3 = ht1.value(MotionPreset.FastSpatial, composer, 6);
        AppResources renderScope4 = ht1.value(MotionPreset.DefaultEffects, composer, 6);
        os1 modifierF = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c.b(this.contentPadding), this.paddingValues);
        // ChipState is created on first composition and reused on every recomposition of this
        // slot.
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ChipState();
            composer.updateRememberedValue(objRememberedValue);
        }
        ChipState chipState = (ChipState) objRememberedValue;
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        os1 cvComposer2 = CaseUtil.materialize(composer, modifierF);
        DefaultsHolder defaultsHolder = DefaultsHolder.INSTANCE;
        defaultsHolder.getClass();
        ComposeNode composeNode = ComposeNodeFactory.constructor;
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Each startReusableNode needs its own endNode. The label row's node closes first, then
        // this outer node, mirroring the order of the starts.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer cvComposerConstructor_impl = Updater.constructor_impl(composer);
        NodeSetter nodeSetter = ComposeNodeFactory.measurePolicySetter;
        Updater.set_impl_2(cvComposerConstructor_impl, chipState, nodeSetter);
        NodeSetter nodeSetter2 = ComposeNodeFactory.localMapSetter;
        Updater.set_impl_2(cvComposerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
        NodeSetter nodeSetter3 = ComposeNodeFactory.keyHashSetter;
        // The key hash is written only on insert or when it differs from the stored value.
        if (cvComposerConstructor_impl.getInserting() || !CaseUtil.isSame(cvComposerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeRememberHelper.updateKey(currentCompositeKeyHash, cvComposerConstructor_impl, currentCompositeKeyHash, nodeSetter3);
        }
        NodeSetter nodeSetter4 = ComposeNodeFactory.modifierSetter;
        Updater.set_impl_2(cvComposerConstructor_impl, cvComposer2, nodeSetter4);
        // The layout ids "leadingIcon", "label" and "trailingIcon" tag the three children.
        os1 cvModifierC = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "leadingIcon");
        x11 function2 = this.leadingIcon;
        x11 function22 = this.labelContent;
        // The leading slot shows when either leadingIcon or labelContent is non-null; both go to
        // LeadingBlock along with labelColor.
        if (function2 == null && function22 == null) {
            zShouldExecute = false;
        }
        AlignmentKey alignmentKey = v5.q;
        rf.AnimatedVisibility(zShouldExecute, cvModifierC, androidx.compose.animation.b.a(renderScope3, alignmentKey, 12).a(androidx.compose.animation.b.e(renderScope, 2)), androidx.compose.animation.b.i(renderScope4, alignmentKey, 12).a(androidx.compose.animation.b.f(renderScope2, 2)), null, ComposableLambdaKt.rememberComposableLambda(687705959, true, new LeadingBlock(function2, function22, this.labelColor), composer, 54), composer, 196656, 16);
        os1 cvModifierI = androidx.compose.foundation.layout.a.i(androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "label"), 8.0f, 0.0f, 2);
        MeasurePolicy2 measurePolicyMeasurePolicy = RowMeasureHelper.rowMeasurePolicy(CaseUtil.arrangement, v5.o, composer, 54);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        os1 cvComposer3 = CaseUtil.materialize(composer, cvModifierI);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer cvComposerStartNode = ComposeRememberHelper.startNode(composer, measurePolicyMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
        if (cvComposerStartNode.getInserting() || !CaseUtil.isSame(cvComposerStartNode.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeRememberHelper.updateKey(currentCompositeKeyHash2, cvComposerStartNode, currentCompositeKeyHash2, nodeSetter3);
        }
        Updater.set_impl_2(cvComposerStartNode, cvComposer3, nodeSetter4);
        // iconContent is composed inside the label row node.
        this.iconContent.invoke(composer, 0);
        composer.endNode();
        os1 modifierC = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "trailingIcon");
        x11 function23 = this.trailingIcon;
        AlignmentKey alignmentKey2 = v5.s;
        // The trailing slot shows only when trailingIcon is non-null. Its transitions use
        // alignmentKey2 in place of the leading slot's key.
        rf.AnimatedVisibility(function23 != null, modifierC, androidx.compose.animation.b.a(renderScope3, alignmentKey2, 12).a(androidx.compose.animation.b.e(renderScope, 2)), androidx.compose.animation.b.i(renderScope4, alignmentKey2, 12).a(androidx.compose.animation.b.f(renderScope2, 2)), null, ComposableLambdaKt.rememberComposableLambda(1905252304, true, new TrailingBlock(this.iconColor, function23), composer, 54), composer, 196656, 16);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return cc3.a;
    }
}
