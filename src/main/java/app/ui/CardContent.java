/*
 * Composes a card's body as one column layout node and runs the caller's column content inside it.
 * invoke first lets the composer skip the whole group. Otherwise it gathers the measure policy,
 * key hash, local map and materialized modifier, opens or reuses the node, writes those values
 * into it, runs content with the shared ColumnScopeInstance, and closes the node. Opening and
 * closing the node must stay paired. The node's values are written before content runs, so
 * children attach to a parent that is already configured.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class CardContent implements Function2 {
    public final Function3 content;

    public CardContent(Function3 content) {
        this.content = content;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the two low bits of changed equal 2, meaning the caller reports no changed
        // input and skipping is allowed; skipToGroupEnd then keeps the previous output.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1347531112, changed, -1, "androidx.compose.material3.Card.<anonymous> (Card.kt:159)");
        }
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.verticalTop, Alignments.start, composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = CaseUtil.materializeModifier(composer, EmptyModifier.INSTANCE);
        ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
        // A node can only be created with an applier to attach it to, so a missing applier is
        // reported before any node is touched.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created; on recomposition the node already at this
        // position is reused and only differing values are rewritten.
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
        NodeSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
        // The key hash is written when inserting or when it differs from the remembered value, so
        // an unchanged hash costs no node update.
        if (composerConstructor_impl.getInserting() || !CaseUtil.valueEquals(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeRememberHelper.applyKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, keyHashSetter);
        }
        Updater.set_impl_2(composerConstructor_impl, materializedModifier, ComposeNodeFactory.setModifier);
        this.content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic entry point: the second argument must be a Number whose int value becomes the
        // change flags, and the result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
