/*
 * Draws a bottom-aligned bar with one tappable icon-and-label column per MultiSelectAction.
 * MultiSelectBar builds a box node, places a surface in it and gives the surface a remembered
 * lambda; that lambda's body lays out a row and walks the action list. Every layout node here
 * follows the same sequence: fold the key hash, start a reusable node, create or reuse it, then
 * set measure policy, composition locals, key hash and modifier before endNode.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public abstract class MultiSelectBarKt {
    /**
     * The int i is not read while composing; it only travels into the restart callback, so a
     * recomposition can rerun this function with the same arguments.
     */
    public static final void MultiSelectBar(int i, List<MultiSelectAction> list, Composer composer, int i2) {
        int i3;
        list.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1069903423);
        // Bits 16 and 32 of the flags say whether list changed. When the caller left them clear (0
        // under mask 48), changedInstance decides, setting 32 for a new list and 16 for the same
        // one.
        if ((i2 & 48) == 0) {
            i3 = i2 | (composerStartRestartGroup.changedInstance(list) ? 32 : 16);
        } else {
            i3 = i2;
        }
        // The body is skipped only when list is marked unchanged and bit 1 does not force a run.
        // For example, i2 = 0 with the same list gives i3 = 16, so (16 & 17) == 16 and the group
        // is skipped.
        if (composerStartRestartGroup.shouldExecute((i3 & 17) != 16, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1069903423, i3, -1, "com.draronex.app.ui.items.MultiSelectBar (MultiSelectBar.kt:37)");
            }
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            MeasurePolicy measurePolicyB = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            // The 64-bit key hash is folded into an int by XORing its high and low halves, which
            // is the form stored as the node's composite key hash.
            int i4 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierK = CaseUtil.materializeModifier(composerStartRestartGroup, fillElement);
            DefaultsHolder.defaults.getClass();
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            // A null applier means composition has no target tree, and invalidApplier reports that
            // before any node is touched.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is created from the constructor; on recomposition
            // the existing node in this slot is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNode);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter nodeSetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyB, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged recompositions skip that update.
            if (composerConstructor_impl.getInserting() || !CaseUtil.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(i4))) {
                ComposeRememberHelper.updateCompositeKeyHash(i4, composerConstructor_impl, i4, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierK, nodeSetter4);
            BoxScopeInstance bVar = BoxScopeInstance.INSTANCE;
            // The alignment is applied through the box scope, so it takes effect only because the
            // surface is a child of the box node created above.
            Modifier modifierA = bVar.align(EmptyModifier.INSTANCE, Alignments.bottomCenter);
            long j = AppTheme.INSTANCE.getColorScheme(composerStartRestartGroup, 0).containerColor;
            // The content lambda is remembered under its own key, so the surface can recompose its
            // row without rebuilding the lambda. The container color comes from the current theme.
            SurfaceKt.Surface_T9BRK9s(androidx.compose.foundation.layout.c.c(modifierA, 1.0f), null, j, 0L, 0.0f, 8.0f, null, ComposableLambdaKt.rememberComposableLambda(630942334, true, new MultiSelectBarContent(list, 0), composerStartRestartGroup, 54), composerStartRestartGroup, 12779520, 90);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps over the recorded group and keeps the nodes
            // emitted earlier.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart callback captures the same list, i and flags, so an invalidated scope
            // can recompose this bar alone.
            scopeUpdateScopeEndRestartGroup.updateScope(new SplashScreenUpdater(list, i, i2));
        }
    }

    private static final Unit MultiSelectBar$lambda$4$lambda$3(List list, Composer composer, int i) {
        // Same skipping rule as the bar, using the low two bits of this lambda's own flags: it
        // runs unless they equal 2, or when bit 1 forces a run.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(630942334, i, -1, "com.draronex.app.ui.items.MultiSelectBar.<anonymous>.<anonymous> (MultiSelectBar.kt:46)");
            }
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f), 24.0f, 10.0f);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.horizontalArrangement, AlignmentDefaults.rowAlignment, composer, 54);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierK = CaseUtil.materializeModifier(composer, modifierH);
            DefaultsHolder.defaults.getClass();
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
            NodeSetter nodeSetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositeKeyHash;
            if (composerConstructor_impl.getInserting() || !CaseUtil.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(i2))) {
                ComposeRememberHelper.updateCompositeKeyHash(i2, composerConstructor_impl, i2, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierK, nodeSetter4);
            // The loop emits a varying number of children, so it is wrapped in a replace group
            // that lets the composer swap the whole set when the list length changes.
            composer.startReplaceGroup(-999038608);
            for (MultiSelectAction multiSelectAction : (List<MultiSelectAction>) list) {
                // Each action's onClick goes into the modifier chain of its own column, tying that
                // column to that action.
                Modifier modifierH2 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(EmptyModifier.INSTANCE, false, null, multiSelectAction.onClick, 15), 8.0f, 4.0f);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.verticalArrangement, AlignmentDefaults.columnAlignment, composer, 48);
                long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int i3 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierK2 = CaseUtil.materializeModifier(composer, modifierH2);
                DefaultsHolder.defaults.getClass();
                ComposeNode composeNode2 = ComposeNodeFactory.nodeConstructor;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNode2);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor_impl2 = Updater.constructor_impl(composer);
                // The measure-policy, local-map and modifier setters from the row are reused here
                // because they are shared factory constants; only the key-hash setter is read
                // again.
                Updater.set_impl_2(composerConstructor_impl2, measurePolicyColumnMeasurePolicy, nodeSetter);
                Updater.set_impl_2(composerConstructor_impl2, currentCompositionLocalMap2, nodeSetter2);
                NodeSetter nodeSetter5 = ComposeNodeFactory.setCompositeKeyHash;
                if (composerConstructor_impl2.getInserting() || !CaseUtil.areEqual(composerConstructor_impl2.rememberedValue(), Integer.valueOf(i3))) {
                    ComposeRememberHelper.updateCompositeKeyHash(i3, composerConstructor_impl2, i3, nodeSetter5);
                }
                Updater.set_impl_2(composerConstructor_impl2, modifierK2, nodeSetter4);
                // The action label is passed with the icon and also shown as text after a 2.0f
                // spacer, styled with the theme's label typography and content color.
                IconComponents.Icon_ww6aTOc_3(multiSelectAction.icon, multiSelectAction.label, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 22.0f), multiSelectAction.tint, composer, 384, 0);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 2.0f), composer, 6);
                AppTheme appTheme = AppTheme.INSTANCE;
                TextStyle textStyle = appTheme.getTypography(composer, 0).labelStyle;
                TextKt.Text_Nvy7gAk(multiSelectAction.label, null, appTheme.getColorScheme(composer, 0).contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                // Each column's endNode pairs with its own startReusableNode, and the outer
                // endNode after the group closes the row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit MultiSelectBarRowContent(List list, Composer composer, int i) {
        // Gives callers outside this class access to the private row body, with the same list,
        // composer and flag arguments.
        return MultiSelectBar$lambda$4$lambda$3(list, composer, i);
    }
}
