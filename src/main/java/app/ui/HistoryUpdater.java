/*
 * Index callback that trims a download task history. Kind 0 and any unlisted kind call trimTo.
 * Kind 1 pops the name and id stacks down to that depth and then publishes the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class HistoryUpdater implements Function1 {
    public final int kind;
    public final DownloadTaskState history;

    public HistoryUpdater(DownloadTaskState history, int i) {
        this.kind = i;
        this.history = history;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadTaskState history = this.history;
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                history.trimTo(index);
                return Unit.INSTANCE;
            case 1: {
                StringStack nameStack = history.nameStack;
                StringStack idStack;
                // pop both stacks down to the requested depth
                while (true) {
                    int size = nameStack.size();
                    idStack = history.idStack;
                    // The loop checks only the name stack's size and pops both stacks together.
                    // For example, size 5 and index 2 pop three entries from each stack.
                    if (size <= index) {
                        break;
                    }
                    idStack.removeLast();
                    nameStack.removeLast();
                }
                // After popping, the last remaining id is the current one; an empty id stack gives
                // "0".
                String str = (String) idStack.peekLast();
                history.update(str == null ? "0" : str, CollectionsKt.toList(nameStack));
                return Unit.INSTANCE;
            }
            default:
                history.trimTo(index);
                return Unit.INSTANCE;
        }
    }
}
