package app.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Kind 2: 「转存到此目录」 of the Feijipan save sheet: saves the holder's files into the folder the picker [state]
 * lists (named by the last name of its path, 根目录 at the root). Nothing happens while the folder is loading or failed.
 */
public final class HolderStateCallback implements t11 {
    private final DownloadHolder holder;
    private final State state;
    private final int kind;

    public HolderStateCallback(DownloadHolder holder, State state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object shown = state.getValue();
        if (shown instanceof FilterSource) {
            FilterSource folder = (FilterSource) shown;
            String name = (String) CollectionsKt.lastOrNull(folder.path);
            holder.saveTo(folder.folderId, name == null ? "根目录" : name, () -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
