/*
 * Runs one of several actions on a DownloadHolder, picked by kind. These release a download link,
 * reset or step back through the browsed share path, clear history or selection, or launch save or
 * join coroutines for the selected files. Each case works directly on the holder's mutable state,
 * and asynchronous work starts as a coroutine in the holder's view model scope. Kinds 4, 5, 6, 10,
 * 11, 12 and any other value just call reset.
 */
package app.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.draronex.app.data.network.model.DownloadLink;
import com.draronex.app.data.network.model.ShareSession;

import java.util.List;

import kotlin.Unit;

public final class ResolveResetAction implements Callback0 {
    public final int kind;
    public final DownloadHolder holder;

    public ResolveResetAction(DownloadHolder downloadHolder, int kind) {
        this.kind = kind;
        this.holder = downloadHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IdleState idleState = IdleState.IDLE;
        String emptyValue = "";
        DownloadHolder downloadHolder = this.holder;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The link is read before the state is cleared, so the cleanup coroutine still
                // receives it. The remote source is created even when no cleanup follows.
                MutableState mutableState = downloadHolder.downloadLinkState;
                DownloadLink downloadLink = (DownloadLink) mutableState.getValue();
                ShareRemoteSource shareRemoteSource = downloadHolder.createRemoteSource();
                mutableState.setValue(null);
                String cleanupDirFid = downloadLink != null ? downloadLink.getCleanupDirFid() : null;
                // Cleanup runs only when the cleared link carried a cleanup directory id.
                if (cleanupDirFid != null) {
                    CaseUtil.launch(ViewModelKt.getViewModelScope(downloadHolder), null, new CoroutineBlock(downloadHolder, downloadLink, shareRemoteSource, null, 28), 3);
                }
                return unit;
            case 1:
                // Full reset: drop the session and link, empty the path text, then return to IDLE.
                downloadHolder.shareSession = null;
                downloadHolder.downloadLinkState.setValue(null);
                downloadHolder.stateHolder.setValue(emptyValue);
                downloadHolder.resetTo(idleState);
                return unit;
            case 2:
                StringStack stringStack = downloadHolder.pathStack;
                MutableState mutableState2 = downloadHolder.stateHolder;
                // With nothing to go back to, this does the same full reset as kind 1.
                if (stringStack.isEmpty()) {
                    downloadHolder.shareSession = null;
                    downloadHolder.downloadLinkState.setValue(null);
                    mutableState2.setValue(emptyValue);
                    downloadHolder.resetTo(idleState);
                } else {
                    ShareSession shareSession = downloadHolder.shareSession;
                    // A null session leaves all state untouched, even with a non-empty stack.
                    if (shareSession != null && !stringStack.isEmpty()) {
                        Log.d("DRARONEX_RESOLVE_DEBUG", "goBack requested stackDepth=" + stringStack.size() + " pathDepth=" + downloadHolder.currentPath().size());
                        // The logged depths are taken before removeLast changes the stack. The
                        // path text is then rebuilt from currentPath and the share is resolved
                        // again.
                        downloadHolder.currentName = (String) stringStack.removeLast();
                        mutableState2.setValue(String.join("/", downloadHolder.currentPath()));
                        CaseUtil.launch(ViewModelKt.getViewModelScope(downloadHolder), null, new ResolveCoroutine(downloadHolder, shareSession, null, 0), 3);
                    }
                }
                return unit;
            case 3:
                ResolveHistoryStore historyStore = downloadHolder.historyPrefs;
                // History is removed from preferences only when a store exists, but the in-memory
                // list is cleared either way.
                if (historyStore != null) {
                    historyStore.prefs.edit().remove("resolve_history").apply();
                }
                downloadHolder.resultList.clear();
                return unit;
            case 4:
                downloadHolder.reset();
                return unit;
            case 5:
                downloadHolder.reset();
                return unit;
            case 6:
                downloadHolder.reset();
                return unit;
            case 7:
                // Kind 7 only clears local state and starts no work.
                downloadHolder.loadingFlag.setValue(Boolean.FALSE);
                downloadHolder.selectedList.clear();
                return unit;
            case 8:
                // The selected items are read into a list before launching, and nothing starts
                // without a session. Kind 9 does the same with the join coroutine.
                List list = downloadHolder.selectedList.toList();
                ShareSession shareSession2 = downloadHolder.shareSession;
                if (shareSession2 != null) {
                    CaseUtil.launch(ViewModelKt.getViewModelScope(downloadHolder), null, new SaveFilesCoroutine(downloadHolder, list, shareSession2, null), 3);
                }
                return unit;
            case 9:
                List list2 = downloadHolder.selectedList.toList();
                ShareSession shareSession3 = downloadHolder.shareSession;
                if (shareSession3 != null) {
                    CaseUtil.launch(ViewModelKt.getViewModelScope(downloadHolder), null, new JoinFilesCoroutine(downloadHolder, list2, shareSession3, null), 3);
                }
                return unit;
            case 10:
                downloadHolder.reset();
                return unit;
            case 11:
                downloadHolder.reset();
                return unit;
            case 12:
                downloadHolder.reset();
                return unit;
            default:
                downloadHolder.reset();
                return unit;
        }
    }
}
