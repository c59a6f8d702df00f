package app.ui;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Objects;

import kotlin.Unit;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Composable functions for the forced-update screen. Each function keeps the Compose calling
 * convention, so restart keys and change masks must stay paired with their groups.
 */
public abstract class ForceUpdateScreenKt {
    /**
     * A null updateInfo is allowed and disables the primary button. function0 must not be null
     * because getClass() throws on null, and it becomes the outlined button's click handler.
     */
    public static final void ForceUpdateScreen(UpdateInfo updateInfo, t11 function0, Modifier modifier, Composer composer, int changed, int defaults) {
        String concat;
        function0.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1095163925);
        int dirty;
        // Each parameter has three bits in changed and dirty: 6, 48 and 384 for parameters 0, 1
        // and 2. For each one, the odd bit (2, 16, 128) means unchanged and the even bit (4, 32,
        // 256) means changed.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(updateInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // bit 4 of the defaults mask means no modifier was passed in
        int modifierDefault = defaults & 4;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 384 so it never counts as changed.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 147 masks the three parameters' unchanged bits plus bit 1. The body is skipped only when
        // dirty & 147 equals 146, meaning all three are unchanged, or when shouldExecute returns
        // false.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1095163925, dirty, -1, "com.example.app.ui.screens.ForceUpdateScreen (ForceUpdateScreen.kt:51)");
            }
            final Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            Composer.Companion companion = Composer.Companion_2;
            // Remembered values are matched by call order. Adding, removing or reordering a
            // remember step before another one shifts every later slot.
            Object scopeValue = composerStartRestartGroup.rememberedValue();
            if (scopeValue == companion.getEmpty()) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(nq0.d, composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue(scopeValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object installerValue = composerStartRestartGroup.rememberedValue();
            if (installerValue == companion.getEmpty()) {
                // Using the application context keeps the installer from holding the Activity.
                // requireNonNull throws if getApplicationContext returns null. The installer is
                // built once per time this screen enters composition.
                installerValue = new UpdateInstaller(Objects.requireNonNull(context.getApplicationContext()));
                composerStartRestartGroup.updateRememberedValue(installerValue);
            }
            final UpdateInstaller updateInstaller = (UpdateInstaller) installerValue;
            final State stateCollectAsState = SnapshotStateKt.collectAsState(updateInstaller.updater, null, composerStartRestartGroup, 0, 1);
            DownloadState downloadState = (DownloadState) stateCollectAsState.getValue();
            // This is captured once per recomposition and only feeds buttonEnabled.
            final boolean isDownloading = downloadState instanceof Downloading;
            Object backCallback = composerStartRestartGroup.rememberedValue();
            if (backCallback == companion.getEmpty()) {
                backCallback = new SwitchSupplier(3);
                composerStartRestartGroup.updateRememberedValue(backCallback);
            }
            il.BackHandler(false, (t11) backCallback, composerStartRestartGroup, 48, 1);
            FillElement fillElement = c.c;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(currentModifier.F(fillElement), MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, 0).n, il3.u_2);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(v5.i, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            // The 64-bit key hash is folded to 32 bits by XOR of its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, backgroundModifier);
            rb0.b.getClass();
            Function0 composeNode = ComposeNodeFactory.constructor;
            // Every startReusableNode here must be closed by an endNode. Two nodes are opened, the
            // box and then the column, and both endNode calls close them in reverse order.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNode);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(composerConstructor_impl, boxMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a redundant write on recomposition.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateNodeKey(keyHash, composerConstructor_impl, keyHash, ComposeNodeFactory.setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, materializedModifier, ComposeNodeFactory.setModifier);
            // The column fills the box, scrolls vertically and has 28 of padding.
            Modifier scrollModifier = androidx.compose.foundation.layout.a.g(zj2.a(fillElement, zj2.rememberScrollState(0, composerStartRestartGroup, 0, 1), true), 28.0f);
            pr horizontalAlignment = v5.r;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, horizontalAlignment, composerStartRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            int columnKeyHash = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, scrollModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(composeNode);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl2 = ComposeRememberHelper.initNode(composerStartRestartGroup, columnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy, currentCompositionLocalMap2, ComposeNodeFactory.setCompositionLocalMap);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), columnKeyHash)) {
                ComposeRememberHelper.updateNodeKey(columnKeyHash, composerConstructor_impl2, columnKeyHash, ComposeNodeFactory.setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl2, materializedColumnModifier, ComposeNodeFactory.setModifier);
            SpacerKt.Spacer(c.d(emptyModifier, 72.0f), composerStartRestartGroup, 6);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            qv2.Surface_T9BRK9s(null, appTheme.getShapes(composerStartRestartGroup, 0).e, appTheme.getColorScheme(composerStartRestartGroup, 0).c, 0L, 0.0f, 0.0f, null, ForceUpdateSingletons.surfaceContent, composerStartRestartGroup, 12582912, 121);
            SpacerKt.Spacer(c.d(emptyModifier, 28.0f), composerStartRestartGroup, 6);
            z33.Text_Nvy7gAk("需要更新才能继续使用", null, 0L, null, 0L, null, y01.h, null, 0L, null, new ex2(3), 0L, 0, false, 0, 0, null, appTheme.getTypography(composerStartRestartGroup, 0).f, composerStartRestartGroup, 1572870, 0, 129982);
            SpacerKt.Spacer(c.d(emptyModifier, 10.0f), composerStartRestartGroup, 6);
            // Only the version name varies. Without update info, a fixed message asks the user to
            // go online.
            if (updateInfo != null) {
                concat = "当前版本已停止服务，请更新到 v".concat(updateInfo.versionName);
            } else {
                concat = "当前版本已停止服务，请联网检查并安装最新版本";
            }
            z33.Text_Nvy7gAk(concat, null, appTheme.getColorScheme(composerStartRestartGroup, 0).s, null, 0L, null, null, null, 0L, null, new ex2(3), 0L, 0, false, 0, 0, null, appTheme.getTypography(composerStartRestartGroup, 0).k, composerStartRestartGroup, 0, 0, 130042);
            // The changelog card appears only when updateInfo is non-null and wt2.Q(changelog) is
            // false. That null check makes renderUpdateContent's direct changelog read valid.
            if (updateInfo != null && !StringsKt.isBlank(updateInfo.changelog)) {
                // Each branch uses its own group key so the card and its absence are never
                // confused. The empty else group keeps the start and end calls balanced.
                composerStartRestartGroup.startReplaceGroup(989482858);
                SpacerKt.Spacer(c.d(emptyModifier, 18.0f), composerStartRestartGroup, 6);
                ug2 composeShape = appTheme.getShapes(composerStartRestartGroup, 0).d;
                long containerColor = appTheme.getColorScheme(composerStartRestartGroup, 0).I;
                UpdateContentLambda contentLambda = new UpdateContentLambda(updateInfo, 0);
                qv2.Surface_T9BRK9s(c.c(emptyModifier, 1.0f), composeShape, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-261725411, true, contentLambda, composerStartRestartGroup, 54), composerStartRestartGroup, 12582918, 120);
            } else {
                composerStartRestartGroup.startReplaceGroup(985476635);
            }
            composerStartRestartGroup.endReplaceGroup();
            DownloadState currentState = (DownloadState) jv0.w(emptyModifier, 28.0f, composerStartRestartGroup, 6, stateCollectAsState);
            if (currentState instanceof Downloading) {
                composerStartRestartGroup.startReplaceGroup(990642630);
                Downloading downloading = (Downloading) currentState;
                // A new progress lambda is made whenever currentState changes, so the indicator
                // never reads an older Downloading instance.
                boolean stateChanged = composerStartRestartGroup.changed(currentState);
                Object progressValue = composerStartRestartGroup.rememberedValue();
                if (stateChanged || progressValue == companion.getEmpty()) {
                    progressValue = new DispatchTask(downloading, 14);
                    composerStartRestartGroup.updateRememberedValue(progressValue);
                }
                // Spacing below this uses 8, matching the gap the label text expects.
                i92.LinearProgressIndicator_GJbTh5U((t11) progressValue, c.c(emptyModifier, 1.0f), 0L, 0L, 0, 0.0f, null, composerStartRestartGroup, 48, 124);
                SpacerKt.Spacer(c.d(emptyModifier, 8.0f), composerStartRestartGroup, 6);
                int progress = downloading.progress;
                // a negative progress means the total size is not known
                String str = progress >= 0 ? p01.E(progress, "正在下载 ", "%…") : "正在下载…";
                TextStyle textStyle = appTheme.getTypography(composerStartRestartGroup, 0).l;
                z33.Text_Nvy7gAk(str, null, appTheme.getColorScheme(composerStartRestartGroup, 0).s, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup, 0, 0, 131066);
                composerStartRestartGroup.endReplaceGroup();
            } else if (currentState instanceof DownloadFailed) {
                composerStartRestartGroup.startReplaceGroup(991274968);
                String str2 = ((DownloadFailed) currentState).errorMessage;
                TextStyle textStyle2 = appTheme.getTypography(composerStartRestartGroup, 0).l;
                z33.Text_Nvy7gAk(str2, null, appTheme.getColorScheme(composerStartRestartGroup, 0).w, null, 0L, null, null, null, 0L, null, new ex2(3), 0L, 0, false, 0, 0, null, textStyle2, composerStartRestartGroup, 0, 0, 130042);
                composerStartRestartGroup.endReplaceGroup();
            } else if (currentState instanceof InstallReady) {
                composerStartRestartGroup.startReplaceGroup(991615844);
                TextStyle textStyle3 = appTheme.getTypography(composerStartRestartGroup, 0).l;
                z33.Text_Nvy7gAk("下载完成，正在等待安装", null, appTheme.getColorScheme(composerStartRestartGroup, 0).a, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composerStartRestartGroup, 6, 0, 131066);
                composerStartRestartGroup.endReplaceGroup();
            } else if (Intrinsics.areEqual(currentState, DownloadIdle.INSTANCE)) {
                composerStartRestartGroup.startReplaceGroup(991897913);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                throw p01.K(composerStartRestartGroup, -1907708120);
            }
            SpacerKt.Spacer(c.d(emptyModifier, 16.0f), composerStartRestartGroup, 6);
            // The button stays enabled for DownloadFailed and InstallReady, so the same click
            // action runs again in those states.
            boolean buttonEnabled = !isDownloading && updateInfo != null;
            Modifier buttonModifier = c.d(c.c(emptyModifier, 1.0f), 52.0f);
            // The non-short-circuit | is required: each changed call consumes a slot, and skipping
            // one with || would misalign later slots.
            boolean inputsChanged = composerStartRestartGroup.changedInstance(updateInfo) | composerStartRestartGroup.changed(stateCollectAsState) | composerStartRestartGroup.changedInstance(updateInstaller) | composerStartRestartGroup.changedInstance(coroutineScope);
            Object clickAction = composerStartRestartGroup.rememberedValue();
            if (inputsChanged || clickAction == companion.getEmpty()) {
                clickAction = new ActionLambda(updateInfo, updateInstaller, coroutineScope, stateCollectAsState, 9);
                composerStartRestartGroup.updateRememberedValue(clickAction);
            }
            // Key -561833257 matches the trace key in renderUpdateButtonLabel. Because the label
            // reads the state itself, a state change recomposes the label scope.
            xu.Button((t11) clickAction, buttonModifier, buttonEnabled, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-561833257, true, new LambdaDispatcher(stateCollectAsState, 8), composerStartRestartGroup, 54), composerStartRestartGroup, 805306416, 504);
            SpacerKt.Spacer(c.d(emptyModifier, 10.0f), composerStartRestartGroup, 6);
            if (updateInfo == null) {
                composerStartRestartGroup.startReplaceGroup(993395275);
                TextStyle textStyle4 = appTheme.getTypography(composerStartRestartGroup, 0).o;
                z33.Text_Nvy7gAk("无法获取更新信息，请检查网络后重试", null, appTheme.getColorScheme(composerStartRestartGroup, 0).w, null, 0L, null, null, null, 0L, null, new ex2(3), 0L, 0, false, 0, 0, null, textStyle4, composerStartRestartGroup, 6, 0, 130042);
                jv0.I(emptyModifier, 10.0f, composerStartRestartGroup, 6);
            } else {
                composerStartRestartGroup.startReplaceGroup(985476635);
                composerStartRestartGroup.endReplaceGroup();
            }
            // (dirty >> 3) & 14 moves function0's change bits from 16/32 down to 2/4, which passes
            // the caller's knowledge about it to the button's first parameter.
            xu.OutlinedButton(function0, c.d(c.c(emptyModifier, 1.0f), 48.0f), false, null, null, null, null, null, null, ForceUpdateSingletons.outlinedButtonContent, composerStartRestartGroup, ((dirty >> 3) & 14) | 805306416, 508);
            SpacerKt.Spacer(c.d(emptyModifier, 24.0f), composerStartRestartGroup, 6);
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate it. Otherwise the restart lambda
        // recomposes this screen with the same updateInfo, function0, resolved modifier and masks.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            RestartGroupLambda restartLambda = new RestartGroupLambda(updateInfo, function0, currentModifier, changed, defaults, 8, false);
            scopeUpdateScopeEndRestartGroup.updateScope(restartLambda);
        }
    }

    /**
     * Draws the content of the primary button. Failed and idle states both fall through to the
     * download label, so a failed download can be started again.
     */
    public static final Unit renderUpdateButtonLabel(State state, dh2 columnScopeRef, Composer composer, int changed) {
        String str;
        columnScopeRef.getClass();
        // 17 masks the scope's unchanged bit 16 plus bit 1, so the content is skipped only when
        // the result is exactly 16 or when shouldExecute returns false.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561833257, changed, -1, "com.example.app.ui.screens.ForceUpdateScreen.<anonymous>.<anonymous>.<anonymous> (ForceUpdateScreen.kt:172)");
            }
            DownloadState downloadState = (DownloadState) state.getValue();
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            if (downloadState instanceof Downloading) {
                // Spinner size 20 with stroke 2, then an 8 gap before the text.
                composer.startReplaceGroup(-86895328);
                Modifier.Companion emptyModifier = Modifier.Companion;
                i92.CircularProgressIndicator_4lLiAd8(c.j(emptyModifier, 20.0f), appTheme.getColorScheme(composer, 0).b, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                SpacerKt.Spacer(c.j(emptyModifier, 8.0f), composer, 6);
                str = "下载中…";
                z33.Text_Nvy7gAk(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).h, composer, 6, 0, 131070);
                composer.endReplaceGroup();
            } else if (downloadState instanceof InstallReady) {
                composer.startReplaceGroup(-86424159);
                str = "安装更新";
                z33.Text_Nvy7gAk(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).h, composer, 6, 0, 131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1244142385);
                z33.Text_Nvy7gAk("下载更新", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).h, composer, 6, 0, 131070);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Every path, including the skipped one, returns the same cc3.a value.
        return Unit.INSTANCE;
    }

    /**
     * Draws the changelog card content. It is only reached with a non-null updateInfo, because the
     * card is created inside the null check in ForceUpdateScreen.
     */
    public static final Unit renderUpdateContent(UpdateInfo updateInfo, Composer composer, int changed) {
        // The mask 3 covers the changed-bits slot here: a value of 2 with bit 1 clear means skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-261725411, changed, -1, "com.example.app.ui.screens.ForceUpdateScreen.<anonymous>.<anonymous>.<anonymous> (ForceUpdateScreen.kt:105)");
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier paddingModifier = androidx.compose.foundation.layout.a.g(emptyModifier, 16.0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, v5.q, composer, 0);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int keyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            rb0.b.getClass();
            Function0 composeNode = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Only one node is opened here, and the single endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, columnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateNodeKey(keyHash, composerConstructor_impl, keyHash, ComposeNodeFactory.setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, materializedModifier, ComposeNodeFactory.setModifier);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            z33.Text_Nvy7gAk("更新内容", null, 0L, null, 0L, null, y01.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).i, composer, 1572870, 0, 131006);
            SpacerKt.Spacer(c.d(emptyModifier, 6.0f), composer, 6);
            z33.Text_Nvy7gAk(updateInfo.changelog, null, appTheme.getColorScheme(composer, 0).s, null, m81.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).l, composer, 24576, 0, 131050);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
