/*
 * Three-argument composable lambda that captures a tab, an API repository, options, two mutable
 * states and an action, and forwards all six to one of seven ToolbarContentKt functions picked by
 * variant. Each call also receives the item scope, composer and changed-flags int that Compose
 * passes to invoke, so the same captured values can back several toolbar slots.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ToolbarDispatcher implements Function3 {
    public final int variant;
    public final TabItem tab;
    public final ApiRepository repository;
    public final OptionHolder options;
    public final MutableState firstState;
    public final Function0 onAction;
    public final MutableState secondState;

    /**
     * The variant is the last argument; values outside 0 to 5 select footerContent.
     */
    public ToolbarDispatcher(TabItem tabItem, ApiRepository apiRepository, OptionHolder optionHolder, MutableState mutableState, Function0 function0, MutableState mutableState2, int i) {
        this.variant = i;
        this.tab = tabItem;
        this.repository = apiRepository;
        this.options = optionHolder;
        this.firstState = mutableState;
        this.onAction = function0;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The first argument must be a LazyItemScope and the third a boxed Integer, or the
                // casts fail; the two MutableState objects are passed on as they are, so the
                // called function reads and writes the same state the creator holds.
                return ToolbarContentKt.topBarContent(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 1:
                return ToolbarContentKt.bottomBarContent(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 2:
                return ToolbarContentKt.actionsRow(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 3:
                return ToolbarContentKt.filterRow(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 4:
                return ToolbarContentKt.sheetContent(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 5:
                return ToolbarContentKt.dialogContent(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

            default:
                return ToolbarContentKt.footerContent(this.tab, this.repository, this.options, this.firstState, this.onAction, this.secondState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());

        }
    }
}
