package app.ui;

import kotlin.Unit;

/**
 * Clicks of the Feijipan folder picker: kind 8 lists the picker's folder again (retry after an error), kind 9 goes
 * up one folder (返回上一级).
 */
public final class TaskStateCallback implements t11 {
    private final DownloadTaskState taskState;
    private final int kind;

    public TaskStateCallback(DownloadTaskState taskState, int kind) {
        this.taskState = taskState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                taskState.update();
                return Unit.INSTANCE;
            case 9:
                taskState.trimTo(taskState.nameStack.size() - 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("TaskStateCallback kind " + kind);
        }
    }
}
