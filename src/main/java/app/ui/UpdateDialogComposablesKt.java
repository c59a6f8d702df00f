/*
 * Provides the fixed composable pieces of an update dialog as four cached ComposableLambda
 * singletons, each keyed by the same number its body passes to traceEventStart. surfaceLambda
 * draws a Surface whose content is iconLambda, which lays out a Box holding the update icon.
 * laterButtonLambda and ignoreButtonLambda render text labels inside a RowScope. The public
 * Content methods only forward to the private bodies, and each body first lets the composer skip
 * it when its change flags show nothing changed.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UpdateDialogComposablesKt {
    public static final ComposableLambda ignoreButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2114099032, false, new ScopedContentLambda(23));
    public static final ComposableLambda laterButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1626164719, false, new ScopedContentLambda(24));
    /**
     * surfaceBody passes iconLambda as the Surface content, so the icon is drawn only through
     * surfaceLambda.
     */
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-2084155443, false, new ContentLambda(21));
    public static final ComposableLambda surfaceLambda = ComposableLambdaKt.composableLambdaInstance(-1959410488, false, new ContentLambda(22));

    public static Unit surfaceContent(Composer composer, int i) {
        return surfaceBody(composer, i);
    }

    public static Unit iconContent(Composer composer, int i) {
        return iconBody(composer, i);
    }

    public static Unit laterContent(RowScope columnScopeRef, Composer composer, int i) {
        return laterButtonBody(columnScopeRef, composer, i);
    }

    public static Unit ignoreContent(RowScope columnScopeRef, Composer composer, int i) {
        return ignoreBody(columnScopeRef, composer, i);
    }

    private static final Unit laterButtonBody(RowScope columnScopeRef, Composer composer, int i) {
        // This throws NullPointerException when the scope is null, before any composer call.
        columnScopeRef.getClass();
        // Bits of i carry change flags. The RowScope bodies mask with 17 and compare with 16,
        // while the bodies without a parameter mask with 3 and compare with 2. Example: i = 16
        // gives 16 & 17 = 16, so the first argument is false and the composer may skip to the
        // group end.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1626164719, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$UpdateDialogKt.lambda$-1626164719.<anonymous> (UpdateDialog.kt:184)");
        }
        // This is a plain label with color 0L, unlike ignoreBody, which passes onSurfaceVariant.
        TextKt.Text_Nvy7gAk("稍后", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit surfaceBody(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1959410488, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$UpdateDialogKt.lambda$-1959410488.<anonymous> (UpdateDialog.kt:47)");
        }
        Modifier sizedModifier = androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 48.0f);
        AppTheme appTheme = AppTheme.INSTANCE;
        // The Surface takes the theme's large shape and its primaryContainer color, with
        // iconLambda as the content drawn inside it.
        SurfaceKt.Surface_T9BRK9s(sizedModifier, appTheme.getShapes(composer, 0).large, appTheme.getColorScheme(composer, 0).primaryContainer, 0L, 0.0f, 0.0f, null, iconLambda, composer, 12582918, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconBody(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2084155443, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$UpdateDialogKt.lambda$-2084155443.<anonymous> (UpdateDialog.kt:52)");
        }
        Alignment alignment = Alignments.center;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier paddedModifier = androidx.compose.foundation.layout.a.g(emptyModifier, 4.0f);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        // The key hash is read once and used as the node's composite key. For example,
        // 0x0000000100000002 folds to 1 ^ 2 = 3, and any value below 2^31 folds to itself.
        long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
        // Fold the 64-bit key hash into an int.
        int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = CaseUtil.materializeModifier(composer, paddedModifier);
        DefaultsHolder.defaults.getClass();
        ComposeNode composeNode = ComposeNodeFactory.constructor;
        // A missing applier is reported by invalidApplier before any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode must be matched by endNode after the children. On the first
        // composition a new node is created; on recomposition the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNode);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl_2(updater, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
        NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
        // The composite key hash is written only on insert or when it differs from the remembered
        // value, which avoids redundant node updates.
        if (updater.getInserting() || !CaseUtil.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            ComposeRememberHelper.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, nodeSetter);
        }
        Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactory.setModifier);
        // The icon is the only child of this Box. It passes 24.0f to its modifier and is tinted
        // onPrimaryContainer, to sit on the primaryContainer surface drawn by surfaceBody.
        IconComponents.Icon_ww6aTOc_3(AppIcons.updateIcon(), null, androidx.compose.foundation.layout.c.j(emptyModifier, 24.0f), AppTheme.INSTANCE.getColorScheme(composer, 0).onPrimaryContainer, composer, 432, 0);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ignoreBody(RowScope columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114099032, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$UpdateDialogKt.lambda$-2114099032.<anonymous> (UpdateDialog.kt:181)");
        }
        // This uses the same label call as laterButtonBody, but tints the text with
        // onSurfaceVariant from the theme's color scheme.
        TextKt.Text_Nvy7gAk("忽略本次", null, AppTheme.INSTANCE.getColorScheme(composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
