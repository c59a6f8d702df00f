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
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.draronex.app.data.network.model.DownloadLink;

import java.util.List;

import app.ui.am1;
import app.ui.av1;
import app.ui.bm1;
import app.ui.br0;
import app.ui.c01;
import app.ui.c42;
import app.ui.cc1;
import app.ui.cc2;
import app.ui.cc3;
import app.ui.ce1;
import app.ui.i43;
import app.ui.ig1;
import app.ui.iq1;
import app.ui.j33;
import app.ui.jl;
import app.ui.kg;
import app.ui.kx2;
import app.ui.lg1;
import app.ui.n43;
import app.ui.q1;
import app.ui.qf1;
import app.ui.qq0;
import app.ui.qx2;
import app.ui.sf0;
import app.ui.t11;
import app.ui.up2;
import app.ui.v11;
import app.ui.va1;
import app.ui.vp2;
import app.ui.vr1;
import app.ui.vs;
import app.ui.w41;
import app.ui.xj1;
import app.ui.yq0;
import app.ui.zl1;
import app.ui.zp1;

/* Runs one of several small actions, chosen by opcode, on the two captured values. */
public final class ActionThunk implements t11 {
    public final int opcode;
    public final Object primary;
    public final Object secondary;

    public ActionThunk(int opcode, Object primary, Object secondary) {
        this.opcode = opcode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Opcodes 0 to 28 each have a case. Any other value, including negatives and anything above
     * 28, falls to the default branch, which clears the session.
     */
    @Override
    public final Object invoke() {
        // Used only as the loop index in opcode 6. It must start at 0 so every annotator runs.
        int i = 0;
        cc3 unit = cc3.a;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.opcode) {
            case 0:
                bm1 listener = (bm1) obj2;
                AccessibilityManager manager = (AccessibilityManager) obj;
                listener.getClass();
                // The accessibility-state listener is always removed. The two optional listeners
                // below are removed only if they were set.
                manager.removeAccessibilityStateChangeListener(listener);
                am1 touchExplorationListener = listener.g;
                if (touchExplorationListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                // AccessibilityServicesStateChangeListener exists only from API 33, so on older
                // devices this removal is skipped.
                if (Build.VERSION.SDK_INT >= 33) {
                    zl1 servicesStateListener = listener.h;
                    if (servicesStateListener != null) {
                        q1.n(manager, (AccessibilityManager.AccessibilityServicesStateChangeListener) servicesStateListener);
                    }
                }
                return unit;
            case 1:
                ((cc2) obj2).d = ((t11) obj).invoke();
                return unit;
            case 2:
                ((Receiver) obj2).accept(obj);
                return unit;
            case 3:
                jl layoutHolder = (jl) obj2;
                ig1 layoutScope = (ig1) obj;
                layoutHolder.z = layoutHolder.u.a(layoutScope.d.e.r(), layoutScope.getLayoutDirection(), layoutScope);
                return unit;
            case 4:
                ListHolder listHolder = (ListHolder) obj2;
                List list = ((ListWrapper) obj).items;
                list.getClass();
                SnapshotStateList snapshotStateList = listHolder.items;
                // This is a select-all toggle. Equal sizes count as "all selected" and clear the
                // list; contents are not compared. Any other size replaces the list with every
                // item, so a list of 3 out of 5 items becomes all 5.
                if (snapshotStateList.size() == list.size()) {
                    snapshotStateList.clear();
                } else {
                    snapshotStateList.clear();
                    snapshotStateList.addAll(list);
                }
                return unit;
            case 5:
                j33 textFieldValue = (j33) obj2;
                MutableState mutableState = (MutableState) obj;
                // The state is written only when either field differs, so an equal value does not
                // cause a state change.
                if (!n43.c(textFieldValue.b, ((j33) mutableState.getValue()).b) || !cc1.c(textFieldValue.c, ((j33) mutableState.getValue()).c)) {
                    mutableState.setValue(textFieldValue);
                }
                return unit;
            case 6:
                i43 observerHolder = (i43) obj2;
                kg annotatedText = (kg) obj;
                // A null holder returns the incoming text unchanged.
                if (observerHolder != null) {
                    SnapshotStateList annotators = observerHolder.c;
                    boolean empty = annotators.isEmpty();
                    kg current = observerHolder.b;
                    // Each annotator runs in list order on one shared scope seeded with the stored
                    // text. Its result is stored back even when it is null.
                    if (!empty) {
                        kx2 scope = new kx2(current);
                        int size = annotators.size();
                        for (; i < size; i++) {
                            ((v11) annotators.get(i)).invoke(scope);
                        }
                        current = scope.b;
                    }
                    observerHolder.b = current;
                    // A null result falls back to the incoming text, so this case never returns
                    // null unless the input was null.
                    if (current != null) {
                        annotatedText = current;
                    }
                }
                return annotatedText;
            case 7:
                cc1.H((sf0) obj2, null, new ScrollCoroutine((ResolveSource) obj, null, 0), 3);
                // Returns true whether or not the coroutine has started or finished.
                return Boolean.TRUE;
            case 8:
                FileBrowserViewModel2 fileBrowserViewModel2 = (FileBrowserViewModel2) obj2;
                List list2 = ((RenderModifier) obj).items;
                list2.getClass();
                SnapshotStateList snapshotStateList2 = fileBrowserViewModel2.selectedFiles;
                if (snapshotStateList2.size() == list2.size()) {
                    snapshotStateList2.clear();
                } else {
                    snapshotStateList2.clear();
                    snapshotStateList2.addAll(list2);
                }
                return unit;
            case 9:
                FileBrowserViewModel3 fileBrowserViewModel3 = (FileBrowserViewModel3) obj2;
                List list3 = ((ErrorBase) obj).items;
                SnapshotStateList snapshotStateList3 = fileBrowserViewModel3.selectedItems;
                if (snapshotStateList3.size() == list3.size()) {
                    snapshotStateList3.clear();
                } else {
                    snapshotStateList3.clear();
                    snapshotStateList3.addAll(list3);
                }
                return unit;
            case 10:
                return ComposerImpl.a((ComposerImpl) obj2, (MovableContentStateReference) obj);
            case 11:
                return CompositionErrorContextImpl.b((CompositionErrorContextImpl) obj2, obj);
            case 12:
                Context context = (Context) obj2;
                String str = (String) obj;
                // The "crash_log" clip label appears only as the clip's description; the pasted
                // text is the string alone.
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("crash_log", str));
                LaunchHolder.show("崩溃信息已复制");
                return unit;
            case 13:
                FabMenuItem fabMenuItem = (FabMenuItem) obj2;
                fabMenuItem.onClick.invoke();
                ((v11) obj).invoke(Boolean.FALSE);
                return unit;
            case 14:
                ((ScrollHolder) obj2).onScroll.invoke((ScrollEvent) obj);
                return unit;
            case 15:
                return new va1(w41.B(((qx2) obj2).t0((qf1) ((t11) obj).invoke())));
            case 16:
                Context context2 = (Context) obj2;
                String str2 = ((DownloadLink) obj).getDownloadUrl();
                Object systemService2 = context2.getSystemService("clipboard");
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("download_url", str2));
                LaunchHolder.show("下载链接已复制");
                return unit;
            case 17:
                ((v11) obj2).invoke((KeyEvent2) obj);
                return unit;
            case 18:
                ((v11) obj2).invoke((Boolean) ((MutableState) obj).getValue());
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
                ((cc2) obj2).d = ce1.k((c01) obj, c42.a);
                return unit;
            case 21:
                SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) obj2;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj;
                return new xj1(saveableStateRegistry, qq0.d, saveableStateHolder);
            case 22:
                Context context3 = (Context) obj2;
                MutableState<Boolean> mutableState2 = (MutableState) obj;
                // The flag is persisted before the state flips, so a recomposition that rereads
                // preferences already sees it. apply() writes to disk asynchronously.
                context3.getSharedPreferences("xt_prefs", 0).edit().putBoolean("onboarding_shown", true).apply();
                mutableState2.setValue(false);
                return unit;
            case 23:
                lg1 illegalStateReporter = (lg1) obj2;
                zp1 sizeHolder = (zp1) obj;
                iq1.V(sizeHolder);
                // Only w is used. With w = 900, the value passed to iq1.X is 0.33333334f × 900 ≈
                // 300.0.
                sizeHolder.v.getIntValue();
                int intValue2 = sizeHolder.w.getIntValue();
                illegalStateReporter.getClass();
                return iq1.X(0.33333334f * intValue2);
            case 24:
                up2 sheetState = (up2) obj2;
                sf0 coroutineScope = (sf0) obj;
                // The launch happens only if the predicate accepts PartiallyExpanded. True is
                // returned either way.
                if (((Boolean) sheetState.e.d.invoke(vp2.PartiallyExpanded)).booleanValue()) {
                    cc1.H(coroutineScope, null, new vr1(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            case 25:
                ChipListHolder chipListHolder = (ChipListHolder) obj2;
                List list5 = ((ChipWrapper) obj).items;
                list5.getClass();
                SnapshotStateList snapshotStateList5 = chipListHolder.chips;
                if (snapshotStateList5.size() == list5.size()) {
                    snapshotStateList5.clear();
                } else {
                    snapshotStateList5.clear();
                    snapshotStateList5.addAll(list5);
                }
                return unit;
            case 26:
                av1 composerHost = (av1) obj2;
                ControlledComposition controlledComposition = (ControlledComposition) obj;
                return Recomposer.d(composerHost, controlledComposition);
            case 27:
                DownloadHolder downloadHolder = (DownloadHolder) obj2;
                DownloadLink downloadLink = (DownloadLink) obj;
                cc1.H(vs.B(downloadHolder), null, new CloudActionContinuation(downloadHolder, downloadLink, null, 2), 3);
                return unit;
            case 28:
                ((v11) obj2).invoke((ResolveHistoryItem) obj);
                return unit;
            default:
                // Preferences are cleared first, then the session is set to null, then the UI
                // state switches. Observers of the logged-out state therefore see no stored data.
                SessionManager sessionManager = (SessionManager) obj2;
                MutableState mutableState3 = (MutableState) obj;
                yq0 editor = (yq0) ((br0) sessionManager.storage.prefs).edit();
                editor.clear();
                editor.apply();
                sessionManager.session.k(null);
                mutableState3.setValue(LoggedOutState.INSTANCE);
                return unit;
        }
    }
}
