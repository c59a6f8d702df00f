package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final FileBrowserViewModel state;

    public ActionLambda(FileBrowserViewModel fileBrowserViewModel, int kind) {
        this.kind = kind;
        this.state = fileBrowserViewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // The selection is copied to a list before launching, and nothing launches when it
                // is empty.
                List selected = state.selection.toList();
                if (!selected.isEmpty()) {
                    CaseUtil.launch(ScopeUtil.viewModelScope(state), null, new SelectionActionContinuation(state, selected, null, 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                state.resetLoadState();
                return Unit.INSTANCE;
            }
            case 2 -> {
                ListState value = (ListState) state.listState.flow.getValue();
                // Only a loaded list can start this action; any other state returns to the root
                // instead. searching is set before the coroutine starts.
                if (value instanceof LoadedListState) {
                    state.searching.setValue(true);
                    CaseUtil.launch(ScopeUtil.viewModelScope(state), null, new CloudActionContinuation(state, (LoadedListState) value, null, 21), 3);
                } else {
                    state.returnToRoot();
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                state.returnToRoot();
                return Unit.INSTANCE;
            }
            case 4 -> {
                StringStack searchIds = state.searchIdStack;
                StringStack searchNames = state.searchNameStack;
                // Both stacks are popped together to keep them aligned. Results then reload for
                // the new top id, or for an empty id once none remains.
                if (!searchNames.isEmpty()) {
                    searchIds.removeLast();
                    searchNames.removeLast();
                    String lastId = (String) searchIds.lastOrNull();
                    state.loadSearchResults(lastId == null ? "" : lastId, CollectionUtils.toList(searchNames));
                }
                return Unit.INSTANCE;
            }
            case 5 -> {
                state.errorMessage.setValue(null);
                return Unit.INSTANCE;
            }
            case 6 -> {
                state.navigateUp();
                return Unit.INSTANCE;
            }
            case 7 -> {
                state.returnToRoot();
                return Unit.INSTANCE;
            }
            default -> {
                state.navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
