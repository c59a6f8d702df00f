/*
 * Composes the full-screen offline notice: a column with an icon badge, a headline, an explanatory
 * message, a filled retry button and an outlined exit button, and the system back action also
 * calls onExit. The composer's change flags decide whether the body runs at all. When it runs, an
 * outer box using the theme background colour holds the column, and the two nodes are opened,
 * configured and closed in nested order. After the group ends, a restart lambda is registered so
 * this screen can recompose on its own with the same arguments.
 */
package app.ui;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class OfflineScreenKt {
    public static final void OfflineScreen(Function0 onRetry, Function0 onExit, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(182622936);
        // Dirty flags give each parameter three bits: onRetry bits 0-2, onExit bits 3-5, modifier
        // bits 6-8. Within a slot, 4 means changed, 2 means same, and 6 means static.
        int dirty;
        // The caller's flags are used as they are when they already describe onRetry; otherwise
        // onRetry's identity is compared with the last composition.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onRetry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onExit) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier screenModifier;
        // Bit 2 of defaults means the caller omitted modifier. It is then marked static (384) with
        // no comparison, and is replaced by the empty modifier once the body runs.
        if (modifierDefault != 0) {
            dirty |= 384;
            screenModifier = modifier;
        } else if ((changed & 384) == 0) {
            screenModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            screenModifier = modifier;
        }
        // 147 keeps bit 0 plus the "same" bit of each slot. Example: all three parameters
        // unchanged gives 2 | 16 | 128 = 146, so the body may be skipped; any changed parameter or
        // a set bit 0 breaks the match.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                screenModifier = emptyModifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182622936, dirty, -1, "com.sampleapp.app.ui.screens.OfflineScreen (OfflineScreen.kt:36)");
            }
            // The system back action runs the same callback as the outlined button.
            boolean onExitChanged = (dirty & 112) == 32;
            Object backCallback = composerStartRestartGroup.rememberedValue();
            // The back callback is rebuilt only on first composition, when the remembered slot is
            // empty, or when onExit changed. Otherwise the remembered instance is reused, so
            // BackHandler receives the same object.
            if (onExitChanged || backCallback == Composer.Companion.getEmpty()) {
                backCallback = new BackHandlerCallback(12, onExit);
                composerStartRestartGroup.updateRememberedValue(backCallback);
            }
            BackHandlerKt.BackHandler(false, (Function0) backCallback, composerStartRestartGroup, 0, 1);
            Modifier fillModifier = screenModifier.then(androidx.compose.foundation.layout.c.c);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(fillModifier, appTheme.getColorScheme(composerStartRestartGroup, 0).background, RectangleShapeKt.getRectangleShape());
            // Box content is centred, and false leaves the column's minimum constraints free.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
            // halves. Example: 0x0000000300000005 becomes 3 ^ 5 = 6.
            int boxKeyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = CaseUtil.materializeModifier(composerStartRestartGroup, backgroundModifier);
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Outer box node; it stays open until the second endNode, so the column created below
            // becomes its child.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNode);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter measurePolicySetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, boxPolicy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeNodeFactory.setLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, localMapSetter);
            NodeSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
            if (composerConstructor_impl.getInserting() || !CaseUtil.valueEquals(composerConstructor_impl.rememberedValue(), boxKeyHash)) {
                ComposeRememberHelper.applyKeyHash(boxKeyHash, composerConstructor_impl, boxKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl, boxModifier, modifierSetter);
            // The column gets its own chain built from the empty modifier, so the caller's
            // modifier applies only to the outer box.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.g(emptyModifier, 32.0f);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.verticalTop, centerHorizontally, composerStartRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            int columnKeyHash = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = CaseUtil.materializeModifier(composerStartRestartGroup, paddedModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNode);
            } else {
                composerStartRestartGroup.useNode();
            }
            // initNode writes the measure policy and local map in one call, the same two writes
            // the box node received one by one.
            Composer columnUpdater = ComposeRememberHelper.initNode(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, measurePolicySetter, currentCompositionLocalMap2, localMapSetter);
            if (columnUpdater.getInserting() || !CaseUtil.valueEquals(columnUpdater.rememberedValue(), columnKeyHash)) {
                ComposeRememberHelper.applyKeyHash(columnKeyHash, columnUpdater, columnKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(columnUpdater, columnModifier, modifierSetter);
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composerStartRestartGroup, 0).containerShape, appTheme.getColorScheme(composerStartRestartGroup, 0).iconContainer, 0L, 0.0f, 0.0f, null, OfflineScreenParts.icon, composerStartRestartGroup, 12582912, 121);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 20.0f), composerStartRestartGroup, 6);
            TextStyle headline = appTheme.getTypography(composerStartRestartGroup, 0).headline;
            // The headline uses the theme headline style with semi-bold weight; the message below
            // uses the body style and the secondary text colour.
            TextKt.Text_Nvy7gAk("网络连接不可用", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, headline, composerStartRestartGroup, 1572870, 0, 129982);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 12.0f), composerStartRestartGroup, 6);
            TextStyle body = appTheme.getTypography(composerStartRestartGroup, 0).body;
            TextKt.Text_Nvy7gAk("Sampleapp 需要网络连接才能使用，请检查网络后重试。", null, appTheme.getColorScheme(composerStartRestartGroup, 0).secondaryText, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, body, composerStartRestartGroup, 6, 0, 130042);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 32.0f), composerStartRestartGroup, 6);
            // dirty & 14 forwards onRetry's three change bits as the button's first slot, so the
            // button can skip when the callback is unchanged.
            ButtonKt.Button(onRetry, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 52.0f), false, null, null, null, null, null, null, OfflineScreenParts.retryLabel, composerStartRestartGroup, (dirty & 14) | 805306416, 508);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 10.0f), composerStartRestartGroup, 6);
            // Shifting dirty right by 3 moves onExit's bits into slot 0, where OutlinedButton
            // expects its onClick flags. Example: onExit changed (32) becomes 4.
            ButtonKt.OutlinedButton(onExit, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 52.0f), false, null, null, null, null, null, null, OfflineScreenParts.exitLabel, composerStartRestartGroup, ((dirty >> 3) & 14) | 805306416, 508);
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls in reverse order.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the scope stores a lambda that calls OfflineScreen again with the same changed and
        // defaults flags.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(onRetry, onExit, screenModifier, changed, defaults, 1));
        }
    }
}
