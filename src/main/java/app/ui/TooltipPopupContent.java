/*
 * Composable content lambda that wraps the caller's content in one layout node with a box measure
 * policy and a semantics label. The label's semantics block is remembered and rebuilt only when
 * the label changes. The node is created on insert or reused, then its policy, locals, key hash
 * and modifier are set in order. The generic invoke unboxes the composer and flags and calls the
 * typed one.
 */
package app.ui;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class TooltipPopupContent implements Function2 {
    public final String label;
    public final Function2 content;

    public TooltipPopupContent(String str, Function2 function2) {
        this.label = str;
        this.content = function2;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits equal to 2 mean unchanged and not forced, so the body may be skipped;
        // e.g. i = 2 skips and i = 3 runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1287705660, i, -1, "androidx.compose.material3.internal.TooltipPopup.<anonymous> (BasicTooltip.kt:186)");
            }
            String str = this.label;
            boolean changed = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the label changed or when the slot is empty on first composition, so
            // the block always holds the current label.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SemanticsLabelBlock(str, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // false means this node does not merge its descendants' semantics.
            AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(false, function1);
            // Children are aligned top-start, and minimum constraints are not passed down to them.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CaseUtil.materialize(composer, appendedSemanticsElement);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy2, ComposeNodeFactory.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactory.SET_COMPOSITION_LOCALS);
            NodeSetter2 nodeSetter2 = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs.
            if (updater.getInserting() || !CaseUtil.areEqual(updater.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateKeyHash(keyHash, updater, keyHash, nodeSetter2);
            }
            Updater.set_impl_2(updater, modifier, ComposeNodeFactory.SET_MODIFIER);
            // Content gets 0 as its flags, so no changed state is passed on to it.
            if (ComposeRememberHelper.emitContent(composer, 0, this.content)) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when the check allows skipping, and keeps the previous output.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Number throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
