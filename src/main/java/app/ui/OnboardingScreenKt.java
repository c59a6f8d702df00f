package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingScreenKt {
    /**
     * Screen layout: a full-size background box holding a vertically scrolling, horizontally
     * centred column (logo, title, description, card), with a bottom-aligned surface holding two
     * buttons drawn over it. Bits of i mark which parameters changed, and bits of i2 mark which
     * parameters were omitted.
     */
    public static final void OnboardingScreen(final Callback0 fn, final Callback0 fn2, UiModifier modifier, Composer composer, final int i, final int i2) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(319932884);
        int i3;
        // Each parameter has a two-bit slot in i. fn is compared only when its slot (mask 6) is
        // zero, meaning unknown; the comparison then sets 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i3 = (composerImplStartRestartGroup.changedInstance(fn) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImplStartRestartGroup.changedInstance(fn2) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller omitted modifier. Its slot is then set to 384 so it is
        // never compared, and EmptyModifier is used instead.
        int i4 = i2 & 4;
        UiModifier modifier2;
        if (i4 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerImplStartRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when every slot has its low bit set (2+16+128 = 146, unchanged
        // or static) and bit 0 is clear.
        if (!composerImplStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            UiModifier modifier3 = i4 != 0 ? EmptyModifier.INSTANCE : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(319932884, i3, -1, "com.draronex.app.ui.screens.OnboardingScreen (OnboardingScreen.kt:42)");
            }
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            // The caller's modifier comes first, then the fill element, then the background.
            // Reordering them changes which area the background covers.
            UiModifier modifierC = modifier3.then(fillElement);
            AppTheme appTheme = AppTheme.INSTANCE;
            UiModifier modifierBackground = androidx.compose.foundation.a.b(modifierC, appTheme.getColorScheme(composerImplStartRestartGroup, 0).background, StyleConstants.rectangleShape);
            MeasurePolicy2 measurePolicyRememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            // The 64-bit key hash is folded to an int by XOR of its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerImplStartRestartGroup, 0);
            int iHashFloat = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            UiModifier modifierMaterialize = CaseUtil.materialize(composerImplStartRestartGroup, modifierBackground);
            NodeFactory nodeFactory = UiNodeOps.factory;
            // A node cannot be emitted without an applier.
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a fresh node is created; on recomposition the existing node in
            // the slot is reused.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.constructor_impl(composerImplStartRestartGroup);
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set_impl_2(composerUpdater, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            Updater.set_impl_2(composerUpdater, currentCompositionLocalMap, setLocalMap);
            NodeSetter compositeKeyHashCode = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip the write.
            if (composerUpdater.getInserting() || !CaseUtil.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iHashFloat))) {
                ComposeRememberHelper.applyCompositeKeyHash(iHashFloat, composerUpdater, iHashFloat, compositeKeyHashCode);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set_impl_2(composerUpdater, modifierMaterialize, setModifier);
            UiModifier modifierA = androidx.compose.foundation.layout.a.j(ScrollModifierHelper.verticalScroll(fillElement, ScrollModifierHelper.rememberScrollState(0, composerImplStartRestartGroup, 0, 1), true), 24.0f, 48.0f, 24.0f, 140.0f);
            AlignmentKey alignmentKey = Alignments.centerHorizontal;
            MeasurePolicy2 measurePolicyColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(CaseUtil.topArrangement, alignmentKey, composerImplStartRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerImplStartRestartGroup, 0);
            int iHashFloat2 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            UiModifier modifierMaterialize2 = CaseUtil.materialize(composerImplStartRestartGroup, modifierA);
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // This column node is the first child of the box. It ends at the first endNode below.
            Composer composerUpdater2 = ComposeRememberHelper.initNode(composerImplStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
            if (composerUpdater2.getInserting() || !CaseUtil.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(iHashFloat2))) {
                ComposeRememberHelper.applyCompositeKeyHash(iHashFloat2, composerUpdater2, iHashFloat2, compositeKeyHashCode);
            }
            Updater.set_impl_2(composerUpdater2, modifierMaterialize2, setModifier);
            BrandLogoKt.BrandLogo_if577FI(88.0f, 0.0f, null, composerImplStartRestartGroup, 6, 6);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.c.d(modifier3 == null ? EmptyModifier.INSTANCE : EmptyModifier.INSTANCE, 14.0f), composerImplStartRestartGroup, 6);
            TextStyleSpec titleStyle = appTheme.getTypography(composerImplStartRestartGroup, 0).titleStyle;
            TextOverflows.Text_Nvy7gAk("Draronex", null, 0L, null, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImplStartRestartGroup, 1572870, 0, 131006);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 4.0f), composerImplStartRestartGroup, 6);
            TextStyleSpec bodyStyle = appTheme.getTypography(composerImplStartRestartGroup, 0).bodyStyle;
            long secondaryTextColor = appTheme.getColorScheme(composerImplStartRestartGroup, 0).secondaryTextColor;
            long lineHeight = TextUnits.sp(22);
            TextOverflows.Text_Nvy7gAk("网盘分享链接解析与高速下载，注册登录后使用，部分网盘功能需开通赞助。", null, secondaryTextColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, bodyStyle, composerImplStartRestartGroup, 6, 48, 127994);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 28.0f), composerImplStartRestartGroup, 6);
            UiModifier modifierC2 = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f);
            ComposeShape composeShape = appTheme.getShapes(composerImplStartRestartGroup, 0).cardShape;
            long cardColor = appTheme.getColorScheme(composerImplStartRestartGroup, 0).cardColor;
            CardColorDefaults cardDefaults = CardColorDefaults.INSTANCE;
            CardComponents.Card(modifierC2, composeShape, cardDefaults.cardColors_ro_MJ88(cardColor, 0L, 0L, 0L, composerImplStartRestartGroup, 0, 14), null, null, ComposableSingletons.cardContentLambda, composerImplStartRestartGroup, 196614, 24);
            // This closes the column. The Surface that follows becomes the box's second child and
            // is drawn above the scrolling content.
            composerImplStartRestartGroup.endNode();
            BoxAlignment bottomAlignment = Alignments.bottomCenter;
            // The lambda key -1877482157 is the same key that onboardingContent passes to its
            // trace, so the two must change together.
            SurfaceComposables.Surface_T9BRK9s(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.b.a.a(EmptyModifier.INSTANCE, bottomAlignment), 1.0f), null, appTheme.getColorScheme(composerImplStartRestartGroup, 0).background, 0L, 0.0f, 8.0f, null, ComposableLambdaKt.rememberComposableLambda(-1877482157, true, new OnboardingContentLambda(fn2, fn, 0), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 12779520, 90);
            // This closes the box opened at the top. Every startReusableNode above has exactly one
            // endNode.
            composerImplStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved modifier is kept so that the recompose callback below passes the
            // default, not the omitted value.
            modifier2 = modifier3;
        }
        // A null scope means nothing needs re-invoking. Otherwise the screen is re-run with the
        // same arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new OnboardingScreenUpdate(fn, fn2, modifier2, i, i2, 2));
        }
    }

    /**
     * Body of the bottom bar: a row of two buttons, 12 apart. The outlined button calls function0
     * and the filled button calls function02.
     */
    private static final UnitResult onboardingContent(Callback0 function0, Callback0 function02, Composer composer, int i) {
        // Only the lowest slot is checked: (i & 3) == 2 means unchanged with bit 0 clear, and in
        // that case the row is skipped.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877482157, i, -1, "com.draronex.app.ui.screens.OnboardingScreen.<anonymous>.<anonymous> (OnboardingScreen.kt:126)");
            }
            UiModifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f), 24.0f, 14.0f);
            MeasurePolicy2 measurePolicyRowMeasurePolicy = RowMeasureHelper.rowMeasurePolicy(new SpacingArrangement(12.0f, new SpacingAlignment(0)), Alignments.centerVertically, composer, 6);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashFloat = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifierMaterialize = CaseUtil.materialize(composer, modifierH);
            NodeFactory nodeFactory = UiNodeOps.factory;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerUpdater, measurePolicyRowMeasurePolicy, UiNodeOps.setMeasurePolicy);
            Updater.set_impl_2(composerUpdater, currentCompositionLocalMap, UiNodeOps.setLocalMap);
            NodeSetter compositeKeyHashCode = UiNodeOps.setCompositeKeyHash;
            if (composerUpdater.getInserting() || !CaseUtil.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iHashFloat))) {
                ComposeRememberHelper.applyCompositeKeyHash(iHashFloat, composerUpdater, iHashFloat, compositeKeyHashCode);
            }
            Updater.set_impl_2(composerUpdater, modifierMaterialize, UiNodeOps.setModifier);
            // LayoutWeightElement(1.0f, true) on both buttons splits the row width equally between
            // them.
            Buttons.OutlinedButton(function0, androidx.compose.foundation.layout.c.d(new LayoutWeightElement(1.0f, true), 48.0f), false, null, null, null, null, null, null, ComposableSingletons.outlinedButtonLambda, composer, 805306368, 508);
            Buttons.Button(function02, androidx.compose.foundation.layout.c.d(new LayoutWeightElement(1.0f, true), 48.0f), false, null, null, null, null, null, null, ComposableSingletons.buttonLambda, composer, 805306368, 508);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Public entry point so the composable lambda can reach the private body.
     */
    public static UnitResult OnboardingScreenContent(Callback0 function0, Callback0 function02, Composer composer, int i) {
        return onboardingContent(function0, function02, composer, i);
    }
}
