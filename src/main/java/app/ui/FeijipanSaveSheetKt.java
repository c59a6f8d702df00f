/*
 * Draws a modal bottom sheet where the user picks a cloud folder as the target for holder's file.
 * FeijipanSaveSheet turns taskState's state flow into Compose State, starts two LaunchedEffects
 * and hands a content lambda to the sheet. That lambda reaches renderSheetContent, which draws a
 * header, a breadcrumb bar, an optional back-to-parent row, an AnimatedContent area and the save
 * button. The current FilterWrapper value decides what renderFolderContent shows: a spinner while
 * loading, the error text and a text button on error, and for a FilterSource either a hint or a
 * list of its folder entries. renderSaveButtonContent replaces the button's icon and label with a
 * spinner while holder reports saving. The int keys passed to rememberComposableLambda match the
 * trace keys in the renderers they reach, which pairs each lambda with its body.
 */
package app.ui;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.draronex.app.data.network.model.ShareFile;

import java.util.ArrayList;
import java.util.List;

public abstract class FeijipanSaveSheetKt {
    /**
     * Composable entry point. The int i holds the caller's change bits in 3-bit slots: holder in
     * the slot masked by 6, taskState by 48, onDismissRequest by 384, and the lowest bit forces
     * the body to run. Within a slot the lower value means unchanged and the higher one changed;
     * the checks below fill a slot only when the caller left it empty.
     */
    public static final void FeijipanSaveSheet(DownloadHolder holder, DownloadTaskState taskState, Function0 onDismissRequest, Composer composer, int i) {
        // These getClass calls reject null arguments with a NullPointerException before any
        // Compose group is opened.
        holder.getClass();
        taskState.getClass();
        onDismissRequest.getClass();
        // Opens a restart group under a fixed key; both the run and the skip path reach the
        // endRestartGroup call below, which must pair with it.
        Composer restartComposer = composer.startRestartGroup(62038094);
        // If the caller gave no information for holder, it is compared by identity with the last
        // composition: 4 for changed, 2 for same. Example: i = 0 and a new holder gives i2 = 4,
        // while i = 2 keeps i2 = 2 without asking the composer.
        int i2 = (i & 6) == 0 ? (restartComposer.changedInstance(holder) ? 4 : 2) | i : i;
        // The same check for taskState (32 changed, 16 same) and then for onDismissRequest (256
        // changed, 128 same).
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(taskState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the 'same' bit of all three slots; the body may be
        // skipped only when the result is 146, meaning all three unchanged and no force. Example:
        // i2 = 2|16|128 = 146 can skip, while a changed holder gives 4|16|128 = 148, and 148 & 147
        // = 144, so the body runs.
        if (restartComposer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Trace calls run only while a composition trace is being recorded; the key matches
            // the restart group and the text labels the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(62038094, i2, -1, "com.draronex.app.ui.screens.FeijipanSaveSheet (FeijipanSaveSheet.kt:62)");
            }
            // Converts the StateFlow into Compose State so the readers of its value below
            // recompose on each new emission; the trailing 1 marks the null context argument as
            // not supplied, so the default context is used.
            State stateCollectAsState = SnapshotStateKt.collectAsState(taskState.getStateFlow(), null, restartComposer, 0, 1);
            // Read once per composition; it disables the save button and selects the spinner
            // inside the button content.
            boolean zIsSaving = holder.isSaving();
            // This value becomes the key of the second effect below.
            String currentDirName = (String) holder.message.getValue();
            // Remember pattern used throughout: the block is rebuilt only when taskState is a
            // different instance or nothing is stored yet, otherwise the stored object is reused.
            boolean zChangedInstance = restartComposer.changedInstance(taskState);
            Object objRememberedValue = restartComposer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SaveSheetCalls.refreshPicker(taskState);
                restartComposer.updateRememberedValue(objRememberedValue);
            }
            // Keyed on Unit, so the effect launches once when the sheet enters composition and
            // keeps running across recompositions; a later replacement of the remembered block
            // does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objRememberedValue, restartComposer, 6);
            // The second block is rebuilt when the message text or the holder instance changes.
            boolean zChanged = restartComposer.changed(currentDirName) | restartComposer.changedInstance(holder);
            Object objRememberedValue2 = restartComposer.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SuspendEffectLambda(currentDirName, holder, null, 2);
                restartComposer.updateRememberedValue(objRememberedValue2);
            }
            // Keyed on the message text: each new value cancels the running coroutine and launches
            // the block again with that value.
            EffectsKt.LaunchedEffect(currentDirName, (Function2) objRememberedValue2, restartComposer, 0);
            // This snackbar state is handed into the sheet content, where a SnackbarHost sits
            // under the save button.
            SnackbarHostState snackbarHostStateRememberGlobalSnackbarHostState = GlobalSnackbarKt.rememberGlobalSnackbarHostState(restartComposer, 0);
            // The first argument true to rememberModalBottomSheetState skips the partially
            // expanded state, so the sheet opens fully. The content lambda is built from
            // SheetComposableLambda with the captured values and its key matches
            // renderSheetContent's trace key. (i2 >> 6) & 14 moves onDismissRequest's change bits
            // from the 384 slot into the callee's first slot: 256 becomes 4, 128 becomes 2.
            SaveSheetCallsKt.mangledModalBottomSheet(onDismissRequest, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, restartComposer, 6, 2), 0.0f, false, null, ColorSchemeColors.surface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, 0)), 0L, 0.0f, 0L, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(235922732, true, new SheetComposableLambda(taskState, zIsSaving, stateCollectAsState, holder, snackbarHostStateRememberGlobalSnackbarHostState, 2), restartComposer, 54), restartComposer, (i2 >> 6) & 14, 3072, 8122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means something read inside may invalidate this function; the
        // registered lambda recomposes it with the same arguments, and i | 1 sets the force bit so
        // that run is not skipped.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> { FeijipanSaveSheet(holder, taskState, onDismissRequest, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Body of the sheet, run in the sheet's ColumnScope; z is holder's saving flag and state the
     * collected FilterWrapper state. It emits its layout nodes by hand: an outer Column holding a
     * header Row, the breadcrumbs, the optional back item, the animated folder area, the save
     * button and the snackbar host. Each startReusableNode must be closed by one endNode, in
     * reverse order of opening.
     */
    private static final Unit renderSheetContent(DownloadTaskState downloadTaskState, boolean z, State state, DownloadHolder downloadHolder, SnackbarHostState snackbarHostState, ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        // Mask 17 tests the force bit and the bit valued 16: only i = 16 allows skipping, while i
        // = 17 or i = 0 runs the body.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(235922732, i, -1, "com.draronex.app.ui.screens.FeijipanSaveSheet.<anonymous> (FeijipanSaveSheet.kt:88)");
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 24.0f, 4.0f, 24.0f, 32.0f, 0);
            Arrangement.Vertical verticalArrangement = CaseUtil.columnArrangement;
            Alignment.Horizontal alignmentKey = Alignments.start;
            // Outer Column; its arrangement and alignment are reused by the inner text Column
            // further down.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentKey, composer, 0);
            long jCurrentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key hash into an int by XOR of its high and low halves.
            // Example: 0x0000000500000003 gives 5 ^ 3 = 6.
            int i2 = (int) (jCurrentCompositeKeyHashCode ^ (jCurrentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            DefaultsHolder.defaults.getClass();
            Function0 composeNode = ComposeNodeFactory.constructor;
            // Without an applier the node cannot be attached, so invalidApplier is called, which
            // in Compose throws.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created on first composition and reused on later recompositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            NodeSetter nodeSetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, columnMeasurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash differs,
            // avoiding a redundant node update.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), i2)) {
                ComposeRememberHelper.updateNodeKey(i2, composerConstructor_impl, i2, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, nodeSetter4);
            Alignment.Vertical alignmentKey2 = Alignments.centerVertically;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, alignmentKey2, composer, 48);
            long jCurrentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i3 = (int) (jCurrentCompositeKeyHashCode2 ^ (jCurrentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            // The helper receives the measure policy and the locals with their setters, the same
            // pairs the outer Column sets through Updater directly.
            Composer composerCreateNodeUpdater = ComposeRememberHelper.createNodeUpdater(composer, rowMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (composerCreateNodeUpdater.getInserting() || !Intrinsics.areEqual(composerCreateNodeUpdater.rememberedValue(), i3)) {
                ComposeRememberHelper.updateNodeKey(i3, composerCreateNodeUpdater, i3, nodeSetter3);
            }
            Updater.set_impl_2(composerCreateNodeUpdater, modifierMaterialize2, nodeSetter4);
            Modifier iconModifier = androidx.compose.foundation.layout.c.j(emptyModifier, 40.0f);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            // Leading badge: a Surface in the theme's large shape and primaryContainer colour,
            // whose content is the shared composable in FeijipanSaveSheetSingletons.
            SurfaceKt.Surface_T9BRK9s(iconModifier, appTheme.getShapes(composer, 0).getLarge(), ColorSchemeColors.primaryContainer(appTheme.getColorScheme(composer, 0)), 0L, 0.0f, 0.0f, null, FeijipanSaveSheetSingletons.surfaceContent, composer, 12582918, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 12.0f), composer, 6);
            // Weight 1 with fill true gives the text Column all row width left after the badge and
            // spacer, so a long file name is held to that space instead of widening the row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentKey, composer, 0);
            long jCurrentCompositeKeyHashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i4 = (int) (jCurrentCompositeKeyHashCode3 ^ (jCurrentCompositeKeyHashCode3 >>> 32));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Composer composerCreateNodeUpdater2 = ComposeRememberHelper.createNodeUpdater(composer, columnMeasurePolicy2, nodeSetter, currentCompositionLocalMap3, nodeSetter2);
            if (composerCreateNodeUpdater2.getInserting() || !Intrinsics.areEqual(composerCreateNodeUpdater2.rememberedValue(), i4)) {
                ComposeRememberHelper.updateNodeKey(i4, composerCreateNodeUpdater2, i4, nodeSetter3);
            }
            Updater.set_impl_2(composerCreateNodeUpdater2, modifierMaterialize3, nodeSetter4);
            TextStyle titleStyle = appTheme.getTypography(composer, 0).getTitleMedium();
            // Fixed title in titleMedium with medium font weight.
            TextKt.Text_Nvy7gAk("转存到小飞机网盘", null, 0L, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006);
            ShareFile file = downloadHolder.file;
            String fname;
            // Falls back to an empty string when there is no file or no name, so Text is never
            // given null.
            if (file == null || (fname = file.getFname()) == null) {
                fname = "";
            }
            TextKt.Text_Nvy7gAk(fname, null, ColorSchemeColors.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, appTheme.getTypography(composer, 0).getBodyMedium(), composer, 0, 24576, 114682);
            // Closes the text Column, then the header Row; the outer Column stays open until the
            // end of the body.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 16.0f), composer, 6);
            // Only a FilterSource carries a path, so while loading or after an error the bar shows
            // just the root label with an empty list.
            FilterWrapper filterWrapper = (FilterWrapper) state.getValue();
            FilterSource filterSource = filterWrapper instanceof FilterSource ? (FilterSource) filterWrapper : null;
            List list = filterSource != null ? filterSource.path : CollectionsKt.emptyList();
            // The crumb click handler is cached per taskState instance.
            boolean zChangedInstance = composer.changedInstance(downloadTaskState);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new HistoryUpdater(downloadTaskState, 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            CloudPiecesKt.CrumbBar("根目录", list, (Function1) objRememberedValue, composer, 6);
            // The state is read again through the helper, which also receives the 8-unit gap; the
            // result is checked for FilterSource as above.
            FilterWrapper filterWrapper2 = (FilterWrapper) ComposeRememberHelper.spacerThenValue(emptyModifier, 8.0f, composer, 6, state);
            FilterSource filterSource2 = filterWrapper2 instanceof FilterSource ? (FilterSource) filterWrapper2 : null;
            // The back item appears only below the root, that is when the path has at least one
            // entry. Each branch opens its own replace group with a distinct key, so the slot
            // table stays consistent when the item appears or disappears.
            if (filterSource2 != null && !filterSource2.path.isEmpty()) {
                composer.startReplaceGroup(574118782);
                boolean zChangedInstance2 = composer.changedInstance(downloadTaskState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new TaskStateCallback(downloadTaskState, 9);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                CloudPiecesKt.BackToParentItem((t11) objRememberedValue2, composer, 0);
                // Also closes the replace group opened above.
                ComposeRememberHelper.spacerAndEndGroup(emptyModifier, 4.0f, composer, 6);
            } else {
                // An empty group gives this branch the same shape as the other one.
                composer.startReplaceGroup(568736748);
                composer.endReplaceGroup();
            }
            // AnimatedContent targets the whole FilterWrapper value, so each new value unequal to
            // the last, such as a FilterSource for another folder, starts a transition to the
            // content renderFolderContent draws for it.
            FilterWrapper filterWrapper3 = (FilterWrapper) state.getValue();
            Object objRememberedValue3 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Stored with no keys, so the KeyCounter passed as the third argument is built once
            // and kept for the life of this composition.
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new KeyCounter(27);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The content lambda is built from TaskStateComposable with taskState and its key
            // matches renderFolderContent's trace key; the label string names the animation for
            // tooling.
            AnimatedContentKt.AnimatedContent(filterWrapper3, null, (v11) objRememberedValue3, null, "feijipanSaveState", null, (Function4) ComposableLambdaKt.rememberComposableLambda(-752053439, true, new TaskStateComposable(downloadTaskState, 1), composer, 54), composer, 1597824, 42);
            FilterWrapper filterWrapper4 = (FilterWrapper) ComposeRememberHelper.spacerThenValue(emptyModifier, 20.0f, composer, 6, state);
            FilterSource filterSource3 = filterWrapper4 instanceof FilterSource ? (FilterSource) filterWrapper4 : null;
            String str;
            // Button target: the last path entry, or the root label when the state is not a
            // FilterSource or its path is empty, since lastOrNull gives null for an empty list.
            // Example: path ["A", "B"] gives "B"; [] gives the root label.
            if (filterSource3 == null || (str = (String) CollectionsKt.lastOrNull(filterSource3.path)) == null) {
                str = "根目录";
            }
            // The button is disabled while holder reports saving, so a second save cannot start
            // from it.
            boolean z2 = !z;
            Modifier buttonModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 50.0f);
            // composer.changed(state) compares the State object, not its value, so the click
            // handler is rebuilt only when the State or holder instance changes, not on each
            // emission.
            boolean zChanged = composer.changed(state) | composer.changedInstance(downloadHolder);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new HolderStateCallback(downloadHolder, state, 2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Button content is built from the label and the saving flag; its key matches
            // renderSaveButtonContent's trace key.
            ButtonKt.Button((Function0) objRememberedValue4, buttonModifier, z2, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(331114118, true, new ButtonContentLambda(4, str, z), composer, 54), composer, 805306416, 504);
            // Placed inside the sheet's column after the button, so snackbars show within the
            // sheet.
            SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, composer, 0, 6);
            // Closes the outer Column opened at the start of the body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * AnimatedContent body for one FilterWrapper value. Unlike the other renderers it has no skip
     * check and always draws when called. The loading, error and empty-list branches pass their
     * group key to sizedFillModifier and end with endReplaceGroup, while the FilterSource branch
     * opens its group directly. A value that is none of the three handled types makes the method
     * throw whatever unmatchedGroup returns.
     */
    private static final Unit renderFolderContent(DownloadTaskState downloadTaskState, AnimatedContentScope contentScope, FilterWrapper filterWrapper, Composer composer, int i) {
        Alignment boxAlignment = Alignments.center;
        contentScope.getClass();
        filterWrapper.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-752053439, i, -1, "com.draronex.app.ui.screens.FeijipanSaveSheet.<anonymous>.<anonymous>.<anonymous> (FeijipanSaveSheet.kt:145)");
        }
        if (filterWrapper instanceof FolderLoadingState) {
            // Loading branch: a Box with boxAlignment, sized by the values given to the helper,
            // holding a CircularProgressIndicator with default settings.
            Modifier modifierSizedFillModifier = ComposeRememberHelper.sizedFillModifier(composer, -1168846008, Modifier.Companion, 1.0f, 200.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long jCurrentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i2 = (int) (jCurrentCompositeKeyHashCode ^ (jCurrentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierSizedFillModifier);
            DefaultsHolder.defaults.getClass();
            Function0 composeNode = ComposeNodeFactory.constructor;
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
            Updater.set_impl_2(composerConstructor_impl, boxMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), i2)) {
                ComposeRememberHelper.updateNodeKey(i2, composerConstructor_impl, i2, nodeSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, ComposeNodeFactory.setModifier);
            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            // Closes the Box node, then the branch's group.
            composer.endNode();
            composer.endReplaceGroup();
        } else if (filterWrapper instanceof FolderErrorState) {
            // Error branch: a Box built the same way, holding a Column with the error text and a
            // text button.
            Modifier modifierSizedFillModifier2 = ComposeRememberHelper.sizedFillModifier(composer, -1168834189, Modifier.Companion, 1.0f, 200.0f);
            MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long jCurrentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i3 = (int) (jCurrentCompositeKeyHashCode2 ^ (jCurrentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierSizedFillModifier2);
            DefaultsHolder.defaults.getClass();
            Function0 composeNode2 = ComposeNodeFactory.constructor;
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
            NodeSetter nodeSetter2 = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl2, boxMeasurePolicy2, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl2, currentCompositionLocalMap2, nodeSetter3);
            NodeSetter nodeSetter4 = ComposeNodeFactory.setCompositeKeyHash;
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), i3)) {
                ComposeRememberHelper.updateNodeKey(i3, composerConstructor_impl2, i3, nodeSetter4);
            }
            NodeSetter nodeSetter5 = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, nodeSetter5);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, Alignments.centerHorizontally, composer, 48);
            long jCurrentCompositeKeyHashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i4 = (int) (jCurrentCompositeKeyHashCode3 ^ (jCurrentCompositeKeyHashCode3 >>> 32));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode2);
            } else {
                composer.useNode();
            }
            Composer composerCreateNodeUpdater = ComposeRememberHelper.createNodeUpdater(composer, columnMeasurePolicy, nodeSetter2, currentCompositionLocalMap3, nodeSetter3);
            if (composerCreateNodeUpdater.getInserting() || !Intrinsics.areEqual(composerCreateNodeUpdater.rememberedValue(), i4)) {
                ComposeRememberHelper.updateNodeKey(i4, composerCreateNodeUpdater, i4, nodeSetter4);
            }
            Updater.set_impl_2(composerCreateNodeUpdater, modifierMaterialize3, nodeSetter5);
            // Shows the message carried by the error state as is.
            String str = ((FolderErrorState) filterWrapper).message;
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(str, null, ColorSchemeColors.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).getBodyMedium(), composer, 0, 0, 130042);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(Modifier.Companion, 8.0f), composer, 6);
            // The button's callback is cached per taskState instance; its label is the shared
            // composable in FeijipanSaveSheetSingletons.
            boolean zChangedInstance = composer.changedInstance(downloadTaskState);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TaskStateCallback(downloadTaskState, 8);
                composer.updateRememberedValue(objRememberedValue);
            }
            ButtonKt.TextButton((t11) objRememberedValue, null, false, null, null, null, null, null, null, FeijipanSaveSheetSingletons.textButtonContent, composer, 805306368, 510);
            // Closes the Column, the Box and then the group, in reverse of the order they were
            // opened.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            if (!(filterWrapper instanceof FilterSource)) {
                throw ComposeRememberHelper.unmatchedGroup(composer, -1168845449);
            }
            composer.startReplaceGroup(-1873139161);
            // The kept folders stay in the order they have in files.
            Iterable iterable = ((FilterSource) filterWrapper).files;
            // Only folders can be chosen as the save target.
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                ShareFile shareFile = (ShareFile) obj;
                if (shareFile.getIsdir()) {
                    arrayList.add(obj);
                }
            }
            // With no subfolders a fixed hint is shown in a shorter box instead of a list; the
            // save button outside this area still targets the current folder, so saving here
            // remains possible.
            if (arrayList.isEmpty()) {
                Modifier modifierSizedFillModifier3 = ComposeRememberHelper.sizedFillModifier(composer, -1873057135, Modifier.Companion, 1.0f, 120.0f);
                MeasurePolicy boxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                long jCurrentCompositeKeyHashCode4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int i5 = (int) (jCurrentCompositeKeyHashCode4 ^ (jCurrentCompositeKeyHashCode4 >>> 32));
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer, modifierSizedFillModifier3);
                DefaultsHolder.defaults.getClass();
                Function0 composeNode3 = ComposeNodeFactory.constructor;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNode3);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor_impl3 = Updater.constructor_impl(composer);
                Updater.set_impl_2(composerConstructor_impl3, boxMeasurePolicy3, ComposeNodeFactory.setMeasurePolicy);
                Updater.set_impl_2(composerConstructor_impl3, currentCompositionLocalMap4, ComposeNodeFactory.setCompositionLocalMap);
                NodeSetter nodeSetter6 = ComposeNodeFactory.setCompositeKeyHash;
                if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), i5)) {
                    ComposeRememberHelper.updateNodeKey(i5, composerConstructor_impl3, i5, nodeSetter6);
                }
                Updater.set_impl_2(composerConstructor_impl3, modifierMaterialize4, ComposeNodeFactory.setModifier);
                MaterialTheme appTheme2 = MaterialTheme.INSTANCE;
                TextKt.Text_Nvy7gAk("当前目录没有子文件夹，可直接转存到此目录", null, ColorSchemeColors.onSurfaceVariant(appTheme2.getColorScheme(composer, 0)), null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, appTheme2.getTypography(composer, 0).getBodyMedium(), composer, 6, 0, 130042);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1872337408);
                Modifier listModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f), 0.0f, 280.0f, 1);
                // The gap between list rows comes from SaveSheetCalls.spacedBy(4.0f).
                Arrangement.HorizontalOrVertical itemArrangement = SaveSheetCalls.spacedBy(4.0f);
                // arrayList is created anew each time this body runs, so
                // changedInstance(arrayList) is true on every run and folderItems is called again
                // whenever this branch recomposes.
                boolean zChangedInstance2 = composer.changedInstance(arrayList) | composer.changedInstance(downloadTaskState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    // folderItems builds the LazyColumn content from the filtered folders and
                    // taskState.
                    objRememberedValue2 = SaveSheetCalls.folderItems(arrayList, downloadTaskState);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, itemArrangement, null, null, false, null, (Function1) objRememberedValue2, composer, 24582, 494);
                composer.endReplaceGroup();
            }
            // Closes the FilterSource group after whichever inner group ran.
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the save button, run in its RowScope; z is the saving flag and str the target
     * folder label. While saving it shows a small spinner in onPrimary, which stands out on the
     * button's default primary fill; otherwise an icon, a gap and the label.
     */
    private static final Unit renderSaveButtonContent(boolean z, String str, RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        // Same skip rule as the sheet body: only i = 16 may skip.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(331114118, i, -1, "com.draronex.app.ui.screens.FeijipanSaveSheet.<anonymous>.<anonymous>.<anonymous> (FeijipanSaveSheet.kt:224)");
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (z) {
                // Distinct replace-group keys for the two branches let the slot table swap one
                // branch's content for the other when z flips.
                composer.startReplaceGroup(-1319151845);
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(androidx.compose.foundation.layout.c.j(emptyModifier, 20.0f), ColorSchemeColors.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1318888159);
                IconComponents.Icon_ww6aTOc_3(SaveSheetCalls.saveIcon(), null, androidx.compose.foundation.layout.c.j(emptyModifier, 18.0f), 0L, composer, 432, 8);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 8.0f), composer, 6);
                // The label puts str between a fixed prefix and a closing bracket; for str "B" it
                // reads as the prefix, then B, then the bracket.
                TextKt.Text_Nvy7gAk(ComposeRememberHelper.concat("转存到此目录（", str, "）"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Entry points called by the lambda classes.
    public static Unit renderFolderContent$lambda$0$0(DownloadTaskState downloadTaskState, AnimatedContentScope contentScope, FilterWrapper filterWrapper, Composer composer, int i) {
        // Forwards unchanged; the lambda class passes taskState first, then the scope, the
        // animated value, the composer and the flags.
        return renderFolderContent(downloadTaskState, contentScope, filterWrapper, composer, i);
    }

    public static Unit renderSaveButtonContent$lambda$0$0(boolean z, String str, RowScope rowScope, Composer composer, int i) {
        return renderSaveButtonContent(z, str, rowScope, composer, i);
    }

    /**
     * Captured values come first, then the ColumnScope, composer and flags, in
     * renderSheetContent's order.
     */
    public static Unit renderSheetContent$lambda$0$0(DownloadTaskState downloadTaskState, boolean z, State state, DownloadHolder downloadHolder, SnackbarHostState snackbarHostState, ColumnScope columnScope, Composer composer, int i) {
        return renderSheetContent(downloadTaskState, z, state, downloadHolder, snackbarHostState, columnScope, composer, i);
    }
}
