package app.ui;

import com.draronex.app.data.download.DownloadManager;

public final class DownloadStatsViewModel extends TaskDisplay {
    public final DownloadManager downloadManager;
    public final ReadOnlyState tasks;
    public final StateStream stats;

    public DownloadStatsViewModel(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        // Tasks are collected only while observed, and the upstream stops 5 seconds after the last
        // subscriber leaves. NoItems is the value until the first emission.
        this.tasks = FileUtils.stateIn(downloadManager.getTasks(), CoroutineHelpers.viewModelScope(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), NoItems.INSTANCE);
        this.stats = downloadManager.getStats();
    }
}
