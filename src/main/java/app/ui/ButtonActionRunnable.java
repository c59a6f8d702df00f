/*
 * Turns an integer kind, fixed at construction, into one action on a ChipListHolder: refresh, load
 * items, reset, clear the dialog, set the handled flag, step back one folder level, or start
 * background work for the current chip source or the selected ids. Every branch returns the shared
 * cc3.a value, so callers get the same result whichever action ran.
 */
package app.ui;

import java.util.List;

public final class ButtonActionRunnable implements t11 {
    public final int kind;
    public final ChipListHolder owner;

    public ButtonActionRunnable(ChipListHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        cc3 unit = cc3.a;
        ChipListHolder chipListHolder = this.owner;
        // Kinds 0 and 8 both end in refresh(), since case 0 falls out of the switch to the call
        // below it; kind 7 and any kind not listed both call loadItems().
        switch (selector) {
            default: {
                chipListHolder.loadItems();
                return unit;
            }
            case 8: {
                chipListHolder.refresh();
                return unit;
            }
            case 7: {
                chipListHolder.loadItems();
                return unit;
            }
            case 6: {
                chipListHolder.dialog.setValue(null);
                return unit;
            }
            case 5: {
                // Going up a level pops the last entry of both folderIds and folderNames, then
                // opens whatever folderIds.i() now yields, or "0" when that is null; with no names
                // left the action does nothing.
                ni idStack = chipListHolder.folderIds;
                ni nameStack = chipListHolder.folderNames;
                if (nameStack.isEmpty()) {
                    return unit;
                }
                idStack.removeLast();
                nameStack.removeLast();
                String parentId = (String) idStack.i();
                chipListHolder.openFolder(parentId == null ? "0" : parentId, a40.J0(nameStack));
                return unit;
            }
            case 4: {
                chipListHolder.handled = true;
                return unit;
            }
            case 3: {
                // Only a ChipSource in the store state gets the background task, and the loading
                // flag is set before it starts; any other state falls back to a plain loadItems().
                ChipWrapper value = (ChipWrapper) chipListHolder.store.state.getValue();
                if (value instanceof ChipSource) {
                    chipListHolder.loading.setValue(Boolean.TRUE);
                    cc1.H(vs.B(chipListHolder), null, new SuspendTask(chipListHolder, (ChipSource) value, null, 22), 3);
                    return unit;
                }
                chipListHolder.loadItems();
                return unit;
            }
            case 2: {
                chipListHolder.reset();
                return unit;
            }
            case 1: {
                // The selection is copied to a list first, and an empty selection starts no task.
                List list = chipListHolder.selectedIds.toList();
                if (list.isEmpty()) {
                    return unit;
                }
                cc1.H(vs.B(chipListHolder), null, new SuspendListTask((rf3) chipListHolder, (Object) list, (ge0) null, 1), 3);
                return unit;
            }
            case 0: 
        }
        chipListHolder.refresh();
        return unit;
    }
}
