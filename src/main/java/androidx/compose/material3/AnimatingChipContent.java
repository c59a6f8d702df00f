/*
 * Composes a chip's content inside one outer layout node that holds three children tagged
 * "leadingIcon", "label" and "trailingIcon". The outer node is measured by a
 * ChipLayoutMeasurePolicy that is remembered across recompositions. The leading and trailing
 * children are wrapped in AnimatedVisibility, which expands them in horizontally and shrinks them
 * out using motion-scheme specs read on every composition. The middle child is a vertically
 * centered Row that invokes iconContent. Each node is emitted with the same sequence: read the key
 * hash and composition locals, materialize the modifier, start or reuse the node, then set the
 * measure policy, locals, key hash and modifier.
 */
package androidx.compose.material3;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.CaseUtil;
import app.ui.ChipContentCalls;
import app.ui.ComposeNode;
import app.ui.ComposeNodeFactory;
import app.ui.ComposeRememberHelper;
import app.ui.DefaultsHolder;
import app.ui.EmptyModifier;
import app.ui.NodeSetter;
import app.ui.x11;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatingChipContent implements x11 {
    public final float contentPadding;
    public final PaddingValues paddingValues;
    public final x11 leadingIcon;
    public final x11 labelContent;
    public final x11 trailingIcon;
    public final long labelColor;
    public final x11 iconContent;
    public final long iconColor;

    public AnimatingChipContent(float f, PaddingValues padding, x11 function2, x11 function22, x11 function23, long j, x11 function24, long j2) {
        this.contentPadding = f;
        this.paddingValues = padding;
        this.leadingIcon = function2;
        this.labelContent = function22;
        this.trailingIcon = function23;
        this.labelColor = j;
        this.iconContent = function24;
        this.iconColor = j2;
    }

    /**
     * The int argument carries Compose's changed bits for this call, and its low bits decide
     * whether the body may be skipped.
     */
    public final void invoke(Composer composer, int i) {
        boolean zShouldExecute = true;
        // (i & 3) != 2 asks to run unless the caller reported nothing changed. When skipping,
        // skipToGroupEnd keeps the slot table aligned with the previous composition.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-668234218, i, -1, "androidx.compose.material3.AnimatingChipContent.<anonymous> (Chip.kt:2120)");
        }
        // Four motion specs are used. FastSpatial drives the expand and DefaultEffects drives the
        // shrink. SlowEffects and FastEffects are passed to the enter and exit effects that are
        // added on with plus.
        FiniteAnimationSpec renderScope = MotionSchemeKt.value(MotionSchemeKeyTokens.SlowEffects, composer, 6);
        FiniteAnimationSpec renderScope2 = MotionSchemeKt.value(MotionSchemeKeyTokens.FastEffects, composer, 6);
        FiniteAnimationSpec renderScope3 = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composer, 6);
        FiniteAnimationSpec renderScope4 = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultEffects, composer, 6);
        // The outer node's modifier combines the min-height modifier derived from contentPadding
        // with paddingValues.
        Modifier modifierF = androidx.compose.foundation.layout.a.f(ChipContentCalls.defaultMinHeight(this.contentPadding), this.paddingValues);
        // The measure policy is created only while the slot is still empty, on first composition.
        // Later recompositions reuse the same instance, so the node's policy is not replaced every
        // pass.
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ChipLayoutMeasurePolicy();
            composer.updateRememberedValue(objRememberedValue);
        }
        ChipLayoutMeasurePolicy chipState = (ChipLayoutMeasurePolicy) objRememberedValue;
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier cvComposer2 = CaseUtil.materialize(composer, modifierF);
        ComposeNodeFactory defaultsHolder = DefaultsHolder.defaults;
        defaultsHolder.getClass();
        ComposeNode composeNode = ComposeNodeFactory.constructor;
        // The node can only be emitted when the composer has an applier. invalidApplier is reached
        // when there is none.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the shared constructor. Otherwise the
        // existing node is reused and only its properties are updated below.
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
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash costs no node update.
        if (cvComposerConstructor_impl.getInserting() || !CaseUtil.isSame(cvComposerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeRememberHelper.updateKey(currentCompositeKeyHash, cvComposerConstructor_impl, currentCompositeKeyHash, nodeSetter3);
        }
        NodeSetter nodeSetter4 = ComposeNodeFactory.modifierSetter;
        Updater.set_impl_2(cvComposerConstructor_impl, cvComposer2, nodeSetter4);
        Modifier cvModifierC = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "leadingIcon");
        x11 function2 = this.leadingIcon;
        x11 function22 = this.labelContent;
        // The leading slot stays visible if either leadingIcon or labelContent is present, and is
        // hidden only when both are null.
        if (function2 == null && function22 == null) {
            zShouldExecute = false;
        }
        Alignment.Horizontal alignmentKey = Alignment.Companion.getStart();
        // Aligning to Start makes the leading slot grow from and shrink toward the start edge. Its
        // content lambda captures both leading functions and labelColor.
        AnimatedVisibilityKt.AnimatedVisibility(zShouldExecute, cvModifierC, ChipContentCalls.expandHorizontally(renderScope3, alignmentKey, 12).plus(androidx.compose.animation.b.e(renderScope, 2)), ChipContentCalls.shrinkHorizontally(renderScope4, alignmentKey, 12).plus(androidx.compose.animation.b.f(renderScope2, 2)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(687705959, true, new ChipKt$AnimatingChipContent$1$2$1(function2, function22, this.labelColor), composer, 54), composer, 196656, 16);
        Modifier cvModifierI = androidx.compose.foundation.layout.a.i(androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "label"), 8.0f, 0.0f, 2);
        MeasurePolicy measurePolicyMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, Alignment.Companion.getCenterVertically(), composer, 54);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier cvComposer3 = CaseUtil.materialize(composer, cvModifierI);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        // The Row node reuses the setters captured for the outer node. startNode applies the row
        // measure policy and locals in one call.
        Composer cvComposerStartNode = ComposeRememberHelper.startNode(composer, measurePolicyMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
        if (cvComposerStartNode.getInserting() || !CaseUtil.isSame(cvComposerStartNode.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeRememberHelper.updateKey(currentCompositeKeyHash2, cvComposerStartNode, currentCompositeKeyHash2, nodeSetter3);
        }
        Updater.set_impl_2(cvComposerStartNode, cvComposer3, nodeSetter4);
        // iconContent is composed inside the Row. endNode then closes the Row, so the trailing
        // slot becomes a sibling and not a child of it.
        this.iconContent.invoke(composer, 0);
        composer.endNode();
        Modifier modifierC = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "trailingIcon");
        x11 function23 = this.trailingIcon;
        Alignment.Horizontal alignmentKey2 = Alignment.Companion.getEnd();
        // The trailing slot is shown only when trailingIcon is non-null, and aligning to End makes
        // it animate from the end edge.
        AnimatedVisibilityKt.AnimatedVisibility(function23 != null, modifierC, ChipContentCalls.expandHorizontally(renderScope3, alignmentKey2, 12).plus(androidx.compose.animation.b.e(renderScope, 2)), ChipContentCalls.shrinkHorizontally(renderScope4, alignmentKey2, 12).plus(androidx.compose.animation.b.f(renderScope2, 2)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1905252304, true, new ChipKt$AnimatingChipContent$1$2$3(function23, this.iconColor), composer, 54), composer, 196656, 16);
        // This second endNode closes the outer chip layout node that was opened first. Without it
        // the node stack stays unbalanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic entry point: it unboxes the changed flags, delegates to the typed invoke, and
        // always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
