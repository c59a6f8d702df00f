/*
 * Composable slot body that wraps dialog content in a single box. The box modifier is built by a.f
 * from ModifierRoot.INSTANCE and DialogInsets.content, then given a HorizontalAlignElement with
 * centre alignment. The box itself places its children at top start. Node creation and property
 * updates follow the reusable-node sequence before the content is emitted.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class DialogContentSlot implements Function2 {
    public final Function2 content;

    public DialogContentSlot(final Function2 content) {
        this.content = content;
    }

    public final void invoke(final Composer composer, final int changed) {
        // The group is skipped when the low two bits of changed are 2. For example, changed 6
        // gives 6 & 3 == 2, so the composer is asked to skip.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1128150638, changed, -1,
                    "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:318)");
            }
            final Modifier padded = androidx.compose.foundation.layout.a.f(ModifierRoot.INSTANCE, DialogInsets.content);
            final Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            final Modifier aligned = padded.then(new HorizontalAlignElement(horizontal));
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Unlike ContextMenuProviders, which folds a long, this key hash is already an int and
            // is stored as is.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier resolved = CaseUtil.resolve(composer, aligned);
            final NodeConstructor constructor = ComposeNodeFactory.constructor;
            // A missing applier is reported through invalidApplier before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            final KeyHashSetter setKeyHash = ComposeNodeFactory.setKeyHash;
            // The key hash is rewritten only for a new node or when the remembered value differs.
            if (constructor_impl.getInserting() || !CaseUtil.isEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeRememberHelper.applyKeyHash(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(constructor_impl, resolved, ComposeNodeFactory.setModifier);
            // Emits the content, closes the node and reports whether tracing is active.
            if (ComposeRememberHelper.emitContent(composer, 0, this.content)) {
                // Closes only the trace section opened at the start of this method.
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        invoke((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }
}
