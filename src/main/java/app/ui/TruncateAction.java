/*
 * Callback taking an Integer limit and acting on a DownloadTaskState according to kind. Kind 1
 * pops the folder id and name stacks together until the name stack holds at most that many
 * entries, then loads the id now on top, or "0" when none is left, with the remaining names; any
 * other kind calls trimTo.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ui.v11;

public final class TruncateAction
implements v11 {
    public final int kind;
    public final DownloadTaskState target;

    public TruncateAction(DownloadTaskState collector, int n) {
        this.kind = n;
        this.target = collector;
    }

    @Override
    public final Object invoke(Object object) {
        int maxItems = (Integer) object;
        Unit unit = Unit.INSTANCE;
        DownloadTaskState collector = this.target;
        switch (this.kind) {
            default: {
                collector.trimTo(maxItems);
                return unit;
            }
            case 0: {
                collector.trimTo(maxItems);
                return unit;
            }
            case 1: 
        }
        StringStack stringStack = collector.folderNameStack;
        // With 4 names and maxItems 2, two pops from each stack leave 2.
        while (stringStack.size() > maxItems) {
            collector.folderIdStack.removeLast();
            stringStack.removeLast();
        }
        String val = (String)collector.folderIdStack.lastOrNull();
        if (val == null) {
            val = "0";
        }
        collector.loadFolder(val, CollectionsKt.toList(stringStack));
        return unit;
    }
}
