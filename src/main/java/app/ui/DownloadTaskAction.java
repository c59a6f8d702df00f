/*
 * One-argument function whose behaviour is fixed by kind and which always uses the stored taskId.
 * Kinds 0 and 1 feed it to cursor-handle drawing and to semantics. Kind 2 and the default pass it
 * with a SQLiteConnection argument to DownloadTaskDao_Impl calls.
 */
package app.ui;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.draronex.app.data.db.DownloadTaskDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadTaskAction implements Function1 {
    public final int kind;
    public final long taskId;

    /**
     * Parameters come in the order (taskId, kind), the reverse of the field declarations.
     */
    public DownloadTaskAction(long taskId, int kind) {
        this.kind = kind;
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        long taskId = this.taskId;
        switch (kind) {
            case 0: {
                CacheDrawScope scope = (CacheDrawScope) arg;
                return CursorHandleCalls.drawCursorHandle(scope, taskId);
            }
            case 1: {
                SemanticsPropertyReceiver pointer = (SemanticsPropertyReceiver) arg;
                pointer.set(SelectionHandleDefaults.handleInfoType, CursorHandleCalls.cursorHandleInfo(taskId));
                return Unit.INSTANCE;
            }
            case 2: return DownloadTaskDao_Impl.executeByTaskId(taskId, (SQLiteConnection) arg);
            // Any kind other than 0, 1 or 2 selects by taskId.
            default: return DownloadTaskDao_Impl.selectByTaskId(taskId, (SQLiteConnection) arg);
        }
    }
}
