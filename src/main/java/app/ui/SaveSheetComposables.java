/*
 * Defines two shared composable lambdas for the save sheet. The icon lambda emits a layout node
 * with a centered box measure policy and draws the folder icon inside it, tinted with the theme's
 * onSurface color. The retry lambda shows the retry text inside a row. Each field wraps a public
 * static method, and that method forwards to a private body, so the field, the method and the body
 * share the key seen in the trace call.
 */
package app.ui;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SaveSheetComposables {

    /**
     * The raw lambda casts its arguments, so changed must arrive boxed as an Integer and the first
     * argument must be a Composer.
     */
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(
            -1893631241, false, (Function2) (c, changed) -> iconLambda((Composer) c, (Integer) changed));

    /**
     * Receives three arguments, with the RowScope first, matching the signature of retryLambda.
     */
    public static final ComposableLambda retryLambda = ComposableLambdaKt.composableLambdaInstance(
            -714976537, false, (Function3) (scope, c, changed) -> retryLambda((RowScope) scope, (Composer) c, (Integer) changed));

    public static Unit iconLambda(Composer composer, int changed) {
        return iconLambdaContent(composer, changed);
    }

    public static Unit retryLambda(RowScope scope, Composer composer, int changed) {
        return retryLambdaContent(scope, composer, changed);
    }

    private static final Unit iconLambdaContent(Composer composer, int changed) {
        // The body runs unless the low two bits equal 2, which means unchanged and not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1893631241, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$C139SaveSheetKt.lambda$-1893631241.<anonymous> (C139SaveSheet.kt:101)");
            }
            // Uses center alignment with false for propagateMinConstraints, so the icon is
            // centered within the box.
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            final long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR of its halves; this is the value
            // compared before the key is written.
            final int stampedIndex = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = CaseUtil.materialize(composer, EmptyModifier.INSTANCE);
            DefaultsHolder.defaults.getClass();
            final ComposeNode composeNodeConstructor = ComposeNodeFactory.nodeConstructor;
            // An applier must be present before any node operation; otherwise invalidApplier is
            // reported.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means first composition, so a node is created; otherwise the existing node
            // is reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            final Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            final NodeSetter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key is only rewritten when inserting or when the remembered value differs, which
            // skips needless node updates.
            if (nodeComposer.getInserting() || !CaseUtil.matchesKey(nodeComposer.rememberedValue(), stampedIndex)) {
                ComposeRememberHelper.updateCompositeKey(stampedIndex, nodeComposer, stampedIndex, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, ComposeNodeFactory.setModifier);
            // Emitted between startReusableNode and endNode, so the icon becomes the node's child;
            // the folder vector gets no content description and the onSurface tint.
            IconComponents.Icon_ww6aTOc_3(CloudPiecesKt.folder(), null, null, AppTheme.INSTANCE.getColorScheme(composer, 0).onSurface, composer, 48, 4);
            // Closes the node opened by startReusableNode; it must come after all child content.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit retryLambdaContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // Same test as the logout label: changed = 16 skips, and any value without that exact bit
        // pattern runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-714976537, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$C139SaveSheetKt.lambda$-714976537.<anonymous> (C139SaveSheet.kt:172)");
            }
            // The retry text uses the default color and styling; only the string and the flag
            // masks are given.
            TextKt.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
