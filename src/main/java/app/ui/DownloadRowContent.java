package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.draronex.app.data.db.DownloadTaskEntity;
import com.draronex.app.data.download.DownloadStats;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of the downloads list: the row of the task at the item's index, with that
 * task's speed from the stats state. Tapping the row puts the task into the selected state.
 */
public final class DownloadRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List tasks;
    public final DownloadStatsViewModel viewModel;
    public final State stats;
    public final MutableState selected;

    public DownloadRowContent(List tasks, DownloadStatsViewModel viewModel, State stats, MutableState selected) {
        this.tasks = tasks;
        this.viewModel = viewModel;
        this.stats = stats;
        this.selected = selected;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        DownloadTaskEntity task = (DownloadTaskEntity) this.tasks.get(index);
        DownloadStats taskStats = (DownloadStats) ((Map) this.stats.getValue()).get(task.getId());
        DownloadScreenKt.DownloadRow(task, taskStats, this.viewModel, this.selected, composer, 0);
        return Unit.INSTANCE;
    }
}
