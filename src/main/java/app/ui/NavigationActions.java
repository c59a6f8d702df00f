/*
 * Maps a variant number to one navigation action on a ListHolder: refresh, dismiss, reload, go to
 * the parent folder, clear the selection or submit. Variants 1 and 6 both dismiss, while 2 and
 * every unlisted value reload.
 */
package app.ui;

public final class NavigationActions implements Callback0 {
    public final int variant;
    public final ListHolder holder;

    public NavigationActions(ListHolder listHolder, int i) {
        this.variant = i;
        this.holder = listHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unit = UnitValue.instance;
        final ListHolder listHolder = this.holder;
        switch (i) {
            case 0:
                // Refresh: when the loader's current value is a ListSource, loading is set to true
                // and a SuspendBlock for that source is launched in the holder's scope. Any other
                // value falls back to a plain reload.
                final ListWrapper listWrapperValue = (ListWrapper) listHolder.loader.state.getValue();
                if (listWrapperValue instanceof ListSource) {
                    listHolder.loading.setValue(Boolean.TRUE);
                    CaseUtil.launch(ScopeUtil.scopeOf(listHolder), null, new SuspendBlock(listHolder, (ListSource) listWrapperValue, null, 5), 3);
                } else {
                    listHolder.reload();
                }
                return unit;
            case 1:
                listHolder.dismiss();
                return unit;
            case 2:
                listHolder.reload();
                return unit;
            case 3:
                // Drop the current folder and open its parent
                final StringStack idStack = listHolder.pathIds;
                final StringStack nameStack = listHolder.pathNames;
                // An empty name stack makes this a no-op. Example: ids [a, b] and names [A, B]
                // become [a] and [A], then openPath("a", [A]) is called. Starting from one entry
                // each, both stacks end up empty, and if peekLast then yields null, "/" is opened
                // with an empty list.
                if (!nameStack.isEmpty()) {
                    idStack.removeLast();
                    nameStack.removeLast();
                    String str = (String) idStack.peekLast();
                    if (str == null) {
                        str = "/";
                    }
                    listHolder.openPath(str, CollectionUtils.toList(nameStack));
                }
                return unit;
            case 4:
                listHolder.selected.setValue(null);
                return unit;
            case 5:
                listHolder.submit();
                return unit;
            case 6:
                listHolder.dismiss();
                return unit;
            default:
                listHolder.reload();
                return unit;
        }
    }
}
