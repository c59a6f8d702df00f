/*
 * Builds a full-screen onboarding layout in Compose and lets the caller react through two click
 * callbacks. OnboardingScreen emits a themed Box that holds a scrolling Column of logo, title,
 * description and a card. It then emits a Surface pinned to the box's bottom center, whose
 * composable lambda uses the same group key as onboardingContent, a Row of an outlined and a
 * filled button of equal weight. Both functions follow the composer protocol: start a restart
 * group, skip when the change flags say nothing changed, emit layout nodes with start,
 * create-or-reuse and end calls, and register a restart lambda so recomposition can re-run them.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingScreenKt {
    /**
     * i packs two change bits per parameter: values 2/4 for fn, 16/32 for fn2 and 128/256 for
     * modifier, plus bit 0. In i2, the value 4 means modifier was omitted and should take its
     * default.
     */
    public static final void OnboardingScreen(final Function0 fn, final Function0 fn2, Modifier modifier, Composer composer, final int i, final int i2) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(319932884);
        int i3;
        // When the caller left fn's slot empty, the stored instance is compared: 4 marks it
        // changed, 2 unchanged; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i3 = (composerImplStartRestartGroup.changedInstance(fn) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Same check for fn2, using 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i3 |= composerImplStartRestartGroup.changedInstance(fn2) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            // An omitted modifier sets both of its bits, 384, which the skip test below counts as
            // unchanged because bit 7 stays set.
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerImplStartRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear, that is (i3 & 147) == 146. For
        // example, if fn changed, its slot holds 4 instead of 2, the masked value is 144, and the
        // body runs. Bit 0 is passed to shouldExecute separately.
        if (!composerImplStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Nothing changed, so the nodes emitted earlier are left as they are.
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is resolved only here; the comparisons above used the raw argument.
            Modifier modifier3 = i4 != 0 ? EmptyModifier.INSTANCE : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(319932884, i3, -1, "com.draronex.app.ui.screens.OnboardingScreen (OnboardingScreen.kt:42)");
            }
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier modifierC = modifier3.then(fillElement);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifierBackground = androidx.compose.foundation.a.b(modifierC, appTheme.getColorScheme(composerImplStartRestartGroup, 0).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerImplStartRestartGroup, 0);
            // Folds the 64-bit key hash into an int by XORing its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int iHashFloat = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composerImplStartRestartGroup, modifierBackground);
            NodeFactory nodeFactory = UiNodeOps.factory;
            // Emitting a layout node needs an applier; without one the call fails before any node
            // is started.
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerImplStartRestartGroup.startReusableNode();
            // The first composition inserts a new node from the factory; a recomposition reuses
            // the node already in the slot table, so its state is kept.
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
            // The key hash is written on insert or when it differs from the remembered value, so
            // an unchanged hash costs no node write.
            if (composerUpdater.getInserting() || !CaseUtil.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iHashFloat))) {
                ComposeRememberHelper.applyCompositeKeyHash(iHashFloat, composerUpdater, iHashFloat, compositeKeyHashCode);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set_impl_2(composerUpdater, modifierMaterialize, setModifier);
            // The column reuses fillElement and adds vertical scrolling whose state is remembered
            // from offset 0, so the scroll position survives recomposition.
            Modifier modifierA = androidx.compose.foundation.layout.a.k(ScrollKt.verticalScroll(fillElement, ScrollKt.rememberScrollState(0, composerImplStartRestartGroup, 0, 1), true, null, false), 24.0f, 48.0f, 24.0f, 140.0f, 0);
            Alignment.Horizontal alignmentKey = Alignments.centerHorizontal;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.topArrangement, alignmentKey, composerImplStartRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerImplStartRestartGroup, 0);
            int iHashFloat2 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = CaseUtil.materialize(composerImplStartRestartGroup, modifierA);
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // initNode receives the same measure-policy and local-map setters that the outer box
            // applied one by one.
            Composer composerUpdater2 = ComposeRememberHelper.initNode(composerImplStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
            if (composerUpdater2.getInserting() || !CaseUtil.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(iHashFloat2))) {
                ComposeRememberHelper.applyCompositeKeyHash(iHashFloat2, composerUpdater2, iHashFloat2, compositeKeyHashCode);
            }
            Updater.set_impl_2(composerUpdater2, modifierMaterialize2, setModifier);
            // Everything emitted between the column's node start and its endNode becomes a child
            // of the column, in this order: logo, title, description, card.
            BrandLogoKt.BrandLogo_if577FI(88.0f, 0.0f, null, composerImplStartRestartGroup, 6, 6);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifier3 == null ? EmptyModifier.INSTANCE : EmptyModifier.INSTANCE, 14.0f), composerImplStartRestartGroup, 6);
            TextStyle titleStyle = appTheme.getTypography(composerImplStartRestartGroup, 0).titleStyle;
            // The title is drawn in the bold weight with the theme's title style.
            TextKt.Text_Nvy7gAk("Draronex", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImplStartRestartGroup, 1572870, 0, 131006);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 4.0f), composerImplStartRestartGroup, 6);
            TextStyle bodyStyle = appTheme.getTypography(composerImplStartRestartGroup, 0).bodyStyle;
            long secondaryTextColor = appTheme.getColorScheme(composerImplStartRestartGroup, 0).secondaryTextColor;
            long lineHeight = TextUnitKt.getSp(22);
            // The description uses the theme's secondary text color and a 22 sp line height.
            TextKt.Text_Nvy7gAk("网盘分享链接解析与高速下载，注册登录后使用，部分网盘功能需开通赞助。", null, secondaryTextColor, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), lineHeight, 0, false, 0, 0, null, bodyStyle, composerImplStartRestartGroup, 6, 48, 127994);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 28.0f), composerImplStartRestartGroup, 6);
            Modifier modifierC2 = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f);
            Shape composeShape = appTheme.getShapes(composerImplStartRestartGroup, 0).cardShape;
            long cardColor = appTheme.getColorScheme(composerImplStartRestartGroup, 0).cardColor;
            ScreenCalls cardDefaults = ScreenCalls.INSTANCE;
            // The card's content comes from termsHeaderLambda, and its shape and color come from
            // the theme's card settings.
            CardKt.Card(modifierC2, composeShape, cardDefaults.cardColors(cardColor, 0L, 0L, 0L, composerImplStartRestartGroup, 0, 14), null, null, (Function3) OnboardingComposables.termsHeaderLambda, composerImplStartRestartGroup, 196614, 24);
            // Closes the column; from here on, nodes are siblings of the column inside the box.
            composerImplStartRestartGroup.endNode();
            Alignment bottomAlignment = Alignments.bottomCenter;
            // Emitted after the column, so the Surface is laid out over the scroll content at the
            // box's bottom center. Its composable lambda is remembered under a fixed key and
            // captures fn2 and fn in that order.
            SurfaceKt.Surface_T9BRK9s(androidx.compose.foundation.layout.c.c(BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE, bottomAlignment), 1.0f), null, appTheme.getColorScheme(composerImplStartRestartGroup, 0).background, 0L, 0.0f, 8.0f, null, ComposableLambdaKt.rememberComposableLambda(-1877482157, true, new OnboardingContentLambda(fn2, fn, 0), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 12779520, 90);
            // Closes the outer box.
            composerImplStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved modifier so a restart reuses it instead of the possibly omitted
            // argument.
            modifier2 = modifier3;
        }
        // A non-null scope means this group can be recomposed on its own; the registered
        // OnboardingScreenUpdate calls back with the same callbacks, modifier and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new OnboardingScreenUpdate(fn, fn2, modifier2, i, i2, 2));
        }
    }

    private static final Unit onboardingContent(Function0 function0, Function0 function02, Composer composer, int i) {
        // Only one change slot (values 2 and 4) plus bit 0 is checked here: i = 2 means unchanged
        // and not forced, so the body is skipped, while i = 3 runs it.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877482157, i, -1, "com.draronex.app.ui.screens.OnboardingScreen.<anonymous>.<anonymous> (OnboardingScreen.kt:126)");
            }
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f), 24.0f, 14.0f);
            // Children are spaced 12 apart and centered vertically.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(ScreenCalls.spacedBy(12.0f), Alignments.centerVertically, composer, 6);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashFloat = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composer, modifierH);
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
            // Both buttons carry LayoutWeightElement(1.0f, true), so with equal weights they split
            // the row's free width evenly. function0 drives the outlined button with
            // rejectButtonLambda content; function02 drives the filled button with
            // agreeButtonLambda content.
            ButtonKt.OutlinedButton(function0, androidx.compose.foundation.layout.c.d(new LayoutWeightElement(1.0f, true), 48.0f), false, null, null, null, null, null, null, (Function3) OnboardingComposables.rejectButtonLambda, composer, 805306368, 508);
            ButtonKt.Button(function02, androidx.compose.foundation.layout.c.d(new LayoutWeightElement(1.0f, true), 48.0f), false, null, null, null, null, null, null, (Function3) OnboardingComposables.agreeButtonLambda, composer, 805306368, 508);
            // Closes the row node opened above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that forwards to the private onboardingContent without changing anything.
     */
    public static Unit OnboardingScreenContent(Function0 function0, Function0 function02, Composer composer, int i) {
        return onboardingContent(function0, function02, composer, i);
    }
}
