/*
 * Wraps the downloads list's folder-group composable as a lazy-list item lambda. The constructor
 * captures the folder name, its items, the view model, the stats state and the selection state.
 * Each invoke passes these unchanged to DownloadScreenKt.DownloadFolderGroup.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The item content of one downloaded folder in the downloads list: its header and its files' rows. */
public final class FolderGroupContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final String folderName;
    public final List items;
    public final DownloadStatsViewModel viewModel;
    public final State stats;
    public final MutableState selected;

    public FolderGroupContent(String folderName, List items, DownloadStatsViewModel viewModel, State stats, MutableState selected) {
        this.folderName = folderName;
        this.items = items;
        this.viewModel = viewModel;
        this.stats = stats;
        this.selected = selected;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // The item scope and the incoming changed flags are not forwarded; 0 is passed instead, so
        // the callee gets no hints about which arguments changed.
        DownloadScreenKt.DownloadFolderGroup(this.folderName, this.items, this.viewModel, this.stats, this.selected, composer, 0);
        return Unit.INSTANCE;
    }
}
