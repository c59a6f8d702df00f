/*
 * Composable that emits one layout node with a remembered measure policy, the caller's modifier
 * and the given content. i carries the caller's changed flags and i2 the default mask, where bit 1
 * means modifier was omitted and bit 2 means content was omitted. When neither argument has
 * changed, the group is skipped. A restart lambda is registered afterwards so Compose can run it
 * again with the same arguments.
 */
package app.ui;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SelectionLayoutKt {
    public static final void SimpleLayout(Modifier modifier, Function2 function2, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(-1854833411);
        int defaultModifier = i2 & 1;
        int i3;
        // A defaulted modifier slot is marked 6 and is replaced by the empty ModifierCompanion
        // further down.
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // The composer is asked only when the caller left both bits of the slot clear: a
            // changed modifier adds 4 and an unchanged one adds 2.
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            // The content slot uses bits 4 and 5: 48 when defaulted, 32 if the lambda instance
            // changed, and 16 if it did not.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(function2) ? 32 : 16;
        }
        // (i3 & 19) == 18 only when both slots report unchanged and bit 0 is clear; e.g. i3 = 18
        // may skip, while i3 = 20 (changed modifier) runs.
        if (startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1854833411, i3, -1, "androidx.compose.foundation.text.selection.SimpleLayout (SimpleLayout.kt:30)");
            }
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The slot is empty only on first composition, so the policy is stored once and reused
            // on later passes.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = MeasurePolicies.simpleLayout;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy2 = (MeasurePolicy) rememberedValue;
            long compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            // Folds the 64-bit hash into an int by XOR of its two halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKeyHashCode ^ compositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier k = CaseUtil.materialize(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            // Moves the content's changed bits (i3 bits 4–6) into the first slot that emitContent
            // reads; e.g. i3 = 36 gives i7 = 262, and 262 >> 6 & 14 = 4.
            int i7 = (i3 >> 3 & 14 | 384 | i3 << 3 & 112) << 6 & 896 | 6;
            if (startRestartGroup.getApplier() == null) {
                // Emitting a node needs an applier, so invalidApplier is called when there is
                // none.
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created while inserting; on recomposition the node already at this
            // position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(updater, measurePolicy2, ComposeNodeFactory.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactory.SET_COMPOSITION_LOCALS);
            NodeSetter2 nodeSetter2 = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the stored value.
            if (updater.getInserting() || !CaseUtil.areEqual(updater.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateKeyHash(keyHash, updater, keyHash, nodeSetter2);
            }
            Updater.set_impl_2(updater, k, ComposeNodeFactory.SET_MODIFIER);
            if (ComposeRememberHelper.emitContent(startRestartGroup, i7 >> 6 & 14, function2)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original i and i2, so a restart applies the same defaults again.
            endRestartGroup.updateScope(new LayoutRestartLambda(modifier, function2, i, i2, 2));
        }
    }
}
