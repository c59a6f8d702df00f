/*
 * Exposes download progress to the UI. The task list from DownloadManager is turned into a
 * StateFlow in this ViewModel's scope, while stats is handed on as the manager provides it.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.draronex.app.data.download.DownloadManager;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class DownloadStatsViewModel extends ViewModel {
    public final DownloadManager downloadManager;
    public final StateFlow tasks;
    public final StateFlow stats;

    public DownloadStatsViewModel(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        // Starts from an empty list, collects upstream only while there are subscribers, and keeps
        // collecting for 5000 ms after the last one leaves so that short gaps do not restart it.
        this.tasks = FlowKt.stateIn(downloadManager.getTasks(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        this.stats = downloadManager.getStats();
    }
}
