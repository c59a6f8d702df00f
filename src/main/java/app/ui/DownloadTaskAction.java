package app.ui;

import com.draronex.app.data.db.DownloadTaskDao_Impl;

public final class DownloadTaskAction implements Function1 {
    public final int kind;
    public final long taskId;

    /**
     * The parameter order is taskId then kind, the reverse of the field order.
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
                DrawScopeRef scope = (DrawScopeRef) arg;
                // The upper 32 bits of the packed size hold the width as float bits. A width of
                // 100f gives a radius of 50f.
                float radius = Float.intBitsToFloat((int) (scope.sizeSource.size() >> 32)) / 2.0f;
                CenterOffset center = ShapeUtils.computeCenter(scope, radius);
                PointerCallback pointer = new PointerCallback(taskId, 5);
                return scope.applyAction(new AnimatedFrameAction(radius, center, pointer));
            }
            case 1: {
                PointerScope pointer = (PointerScope) arg;
                pointer.setProperty(SelectionHandleDefaults.handleInfoType, new HandleInfo(PointerIconType.Cursor, taskId, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 2: return DownloadTaskDao_Impl.executeByTaskId(taskId, (Row) arg);
            // Every kind other than 0, 1 and 2 runs the select query.
            default: return DownloadTaskDao_Impl.selectByTaskId(taskId, (Row) arg);
        }
    }
}
