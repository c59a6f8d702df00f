/*
 * Packs many unrelated UI callbacks into one zero-argument function type, t11: each instance holds
 * an opcode and two captured objects, and invoke casts them to the types that opcode expects
 * before acting. Most branches return Unit, some return a computed value such as annotated text,
 * an offset, spacing or a state holder, and two return Boolean.TRUE. A caller must pair each
 * opcode with operands of the matching types, because a mismatch only shows up as a
 * ClassCastException when invoke runs. Any opcode without its own case takes the default branch,
 * which logs the user out.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.draronex.app.data.network.model.DownloadLink;

import java.util.List;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.core.util.Consumer;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/* Runs one of several small actions, chosen by opcode, on the two captured values. */
public final class ActionThunk implements t11 {
    /**
     * Values 0 through 28 each select a specific case in invoke, and every other value selects the
     * default logout branch.
     */
    public final int opcode;
    /**
     * Cast in invoke to whatever type the opcode's case needs; it is never checked beforehand.
     */
    public final Object primary;
    /**
     * Second operand, cast per opcode like primary; some cases read it as a supplier and invoke
     * it.
     */
    public final Object secondary;

    public ActionThunk(int opcode, Object primary, Object secondary) {
        this.opcode = opcode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each call re-runs the selected action against the same captured operands, so repeated calls
     * repeat side effects such as clipboard writes or launched coroutines.
     */
    @Override
    public final Object invoke() {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.opcode) {
            case 0:
                AccessibilityManager.AccessibilityStateChangeListener listener = (AccessibilityManager.AccessibilityStateChangeListener) obj2;
                AccessibilityManager manager = (AccessibilityManager) obj;
                // Calling getClass dereferences the listener, so a null listener fails here before
                // any removal.
                listener.getClass();
                manager.removeAccessibilityStateChangeListener(listener);
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = ActionThunkCalls.touchExplorationListener(listener);
                // A touch-exploration listener is removed only when one is tied to this listener;
                // null means there is nothing to unregister.
                if (touchExplorationListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                // AccessibilityServicesStateChangeListener exists only from API 33, so on older
                // devices this lookup and removal are skipped entirely.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object servicesStateListener = ActionThunkCalls.servicesStateListener(listener);
                    if (servicesStateListener != null) {
                        manager.removeAccessibilityServicesStateChangeListener((AccessibilityManager.AccessibilityServicesStateChangeListener) servicesStateListener);
                    }
                }
                return unit;
            // Runs the supplier and stores its result in the shared reference, so the code holding
            // that reference can read it after this call.
            case 1:
                ((Ref.ObjectRef) obj2).element = ((Function0) obj).invoke();
                return unit;
            case 2:
                ((Consumer) obj2).accept(obj);
                return unit;
            case 3:
                Modifier.Node layoutHolder = (Modifier.Node) obj2;
                ContentDrawScope layoutScope = (ContentDrawScope) obj;
                ActionThunkCalls.updateBackgroundOutline(layoutHolder, layoutScope);
                return unit;
            // A size-based select-all toggle: if the holder already has as many items as the
            // source list, it is emptied; otherwise it is refilled with the whole list. Only sizes
            // are compared, so 3 held items against a 3-item source are cleared even when the
            // items differ.
            case 4:
                ListHolder listHolder = (ListHolder) obj2;
                List list = ((LoadingState.ListSource) obj).getItems();
                list.getClass();
                SnapshotStateList snapshotStateList = listHolder.getItems();
                if (snapshotStateList.size() == list.size()) {
                    snapshotStateList.clear();
                } else {
                    // Clearing first keeps addAll from duplicating items that were already
                    // selected.
                    snapshotStateList.clear();
                    snapshotStateList.addAll(list);
                }
                return unit;
            case 5:
                TextFieldValue textFieldValue = (TextFieldValue) obj2;
                MutableState mutableState = (MutableState) obj;
                // The state is written only when selection or composition differs from the stored
                // value; a new value whose text changed but whose selection and composition match
                // is not stored.
                if (!Intrinsics.areEqual(ActionThunkCalls.selectionOf(textFieldValue), ActionThunkCalls.selectionOf((TextFieldValue) mutableState.getValue())) || !Intrinsics.areEqual(ActionThunkCalls.compositionOf(textFieldValue), ActionThunkCalls.compositionOf((TextFieldValue) mutableState.getValue()))) {
                    mutableState.setValue(textFieldValue);
                }
                return unit;
            case 6:
                TextLinkScope observerHolder = (TextLinkScope) obj2;
                AnnotatedString annotatedText = (AnnotatedString) obj;
                // A null scope returns the given text unchanged; a non-null scope replaces it only
                // when applyAnnotators returns non-null.
                if (observerHolder != null) {
                    AnnotatedString current = ActionThunkCalls.applyAnnotators(observerHolder);
                    if (current != null) {
                        annotatedText = current;
                    }
                }
                return annotatedText;
            case 7:
                // The tooltip is shown in a launched coroutine without waiting, so TRUE is
                // returned at once whatever the outcome.
                BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ActionThunkCalls.showTooltip((TooltipState) obj));
                return Boolean.TRUE;
            // Same size-based select-all toggle as case 4, over the loaded file list and the view
            // model's selected ids.
            case 8:
                FileBrowserViewModel2 fileBrowserViewModel2 = (FileBrowserViewModel2) obj2;
                List list2 = ((CloudState.Loaded) obj).getFiles();
                list2.getClass();
                SnapshotStateList snapshotStateList2 = fileBrowserViewModel2.getSelectedIds();
                if (snapshotStateList2.size() == list2.size()) {
                    snapshotStateList2.clear();
                } else {
                    snapshotStateList2.clear();
                    snapshotStateList2.addAll(list2);
                }
                return unit;
            // Same toggle again, but the file list is not null-checked before its size is read.
            case 9:
                FileBrowserViewModel3 fileBrowserViewModel3 = (FileBrowserViewModel3) obj2;
                List list3 = ((ListLoaded) obj).getFiles();
                SnapshotStateList snapshotStateList3 = fileBrowserViewModel3.getSelectedItems();
                if (snapshotStateList3.size() == list3.size()) {
                    snapshotStateList3.clear();
                } else {
                    snapshotStateList3.clear();
                    snapshotStateList3.addAll(list3);
                }
                return unit;
            case 10:
                // Delegates to invokeMovableContent with the composer and the movable content
                // reference.
                ActionThunkCalls.invokeMovableContent((ComposerImpl) obj2, (MovableContentStateReference) obj);
                return unit;
            case 11:
                // Unlike most cases, returns the result of stackTraceForValue rather than Unit.
                return ActionThunkCalls.stackTraceForValue((CompositionErrorContextImpl) obj2, obj);
            case 12:
                Context context = (Context) obj2;
                String str = (String) obj;
                // The clipboard service is looked up by name and cast directly; the text is copied
                // as plain text labelled crash_log, then a fixed message is shown through
                // LaunchHolder.show.
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("crash_log", str));
                LaunchHolder.show("崩溃信息已复制");
                return unit;
            case 13:
                // The item's own click action runs first, then false is passed to the second
                // callback.
                FabMenuItem fabMenuItem = (FabMenuItem) obj2;
                fabMenuItem.onClick.invoke();
                ((Function1) obj).invoke(Boolean.FALSE);
                return unit;
            case 14:
                ((TextContextMenuItem) obj2).getOnClick().invoke((TextContextMenuSession) obj);
                return unit;
            case 15:
                // The supplier is invoked only now, so the layout coordinates are those current at
                // call time, not at construction.
                return ActionThunkCalls.contextMenuOffset((TextContextMenuDataProvider) obj2, (LayoutCoordinates) ((Function0) obj).invoke());
            case 16:
                Context context2 = (Context) obj2;
                // Same clipboard flow as case 12, copying the link's download URL under the label
                // download_url.
                String str2 = ((DownloadLink) obj).getDownloadUrl();
                Object systemService2 = context2.getSystemService("clipboard");
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("download_url", str2));
                LaunchHolder.show("下载链接已复制");
                return unit;
            case 17:
                ((Function1) obj2).invoke((KeyEvent) obj);
                return unit;
            case 18:
                ((Function1) obj2).invoke((Boolean) ((MutableState) obj).getValue());
                return unit;
            case 19:
                DownloadTaskState downloadTaskState = (DownloadTaskState) obj2;
                List list4 = ((FilterWrapper) obj).items;
                list4.getClass();
                SnapshotStateList snapshotStateList4 = downloadTaskState.items;
                if (snapshotStateList4.size() == list4.size()) {
                    snapshotStateList4.clear();
                } else {
                    snapshotStateList4.clear();
                    snapshotStateList4.addAll(list4);
                }
                return unit;
            case 20:
                ((Ref.ObjectRef) obj2).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) obj, PinnableContainerKt.getLocalPinnableContainer());
                return unit;
            case 21:
                SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) obj2;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj;
                // Builds the holder with an empty map, so it starts with no restored entries.
                return ActionThunkCalls.lazySaveableStateHolder(saveableStateRegistry, MapsKt.emptyMap(), saveableStateHolder);
            case 22:
                Context context3 = (Context) obj2;
                MutableState<Boolean> mutableState2 = (MutableState) obj;
                // Mode 0 is private; apply persists the flag asynchronously, while the state is
                // set to false right away.
                context3.getSharedPreferences("xt_prefs", 0).edit().putBoolean("onboarding_shown", true).apply();
                mutableState2.setValue(false);
                return unit;
            case 23:
                MarqueeSpacing illegalStateReporter = (MarqueeSpacing) obj2;
                DelegatableNode sizeHolder = (DelegatableNode) obj;
                // Density and both widths come from the same node and are passed as the content
                // and container widths that the spacing is computed from.
                Density density = DelegatableNodeKt.requireDensity(sizeHolder);
                int intValue1 = ActionThunkCalls.marqueeContentWidth(sizeHolder);
                int intValue2 = ActionThunkCalls.marqueeContainerWidth(sizeHolder);
                illegalStateReporter.getClass();
                return illegalStateReporter.calculateSpacing(density, intValue1, intValue2);
            case 24:
                SheetState sheetState = (SheetState) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Collapses only when the sheet's confirmValueChange callback accepts
                // PartiallyExpanded; TRUE is returned either way.
                if (((Boolean) sheetState.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ActionThunkCalls.partialExpand(sheetState));
                }
                return Boolean.TRUE;
            // Same size-based select-all toggle as case 4, over the loaded files and the chip
            // holder's selected items.
            case 25:
                ChipListHolder chipListHolder = (ChipListHolder) obj2;
                List list5 = ((CloudState.Loaded) obj).getFiles();
                list5.getClass();
                SnapshotStateList snapshotStateList5 = chipListHolder.getSelectedItems();
                if (snapshotStateList5.size() == list5.size()) {
                    snapshotStateList5.clear();
                } else {
                    snapshotStateList5.clear();
                    snapshotStateList5.addAll(list5);
                }
                return unit;
            case 26:
                MutableScatterSet composerHost = (MutableScatterSet) obj2;
                ControlledComposition controlledComposition = (ControlledComposition) obj;
                // Delegates to recordWritesOf with the scatter set and the composition.
                ActionThunkCalls.recordWritesOf(composerHost, controlledComposition);
                return unit;
            case 27:
                DownloadHolder downloadHolder = (DownloadHolder) obj2;
                DownloadLink downloadLink = (DownloadLink) obj;
                // Launched in the holder's viewModelScope, so the work is cancelled when that
                // ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(downloadHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloudActionContinuation(downloadHolder, downloadLink, null, 2));
                return unit;
            case 28:
                ((Function1) obj2).invoke((ResolveHistoryItem) obj);
                return unit;
            // Covers opcode 29 and every value not matched above: all keys in the auth storage
            // preferences are cleared, the session is set to null, and the screen state switches
            // to the login screen.
            default:
                AuthRepository sessionManager = (AuthRepository) obj2;
                MutableState mutableState3 = (MutableState) obj;
                SharedPreferences.Editor editor = sessionManager.getStorage().getPreferences().edit();
                // clear removes every key in that preferences file, not only session entries.
                editor.clear();
                editor.apply();
                sessionManager.getSession().setValue(null);
                mutableState3.setValue(ScreenStateLogin.INSTANCE);
                return unit;
        }
    }
}
