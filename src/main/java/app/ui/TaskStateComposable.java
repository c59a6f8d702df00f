/*
 * A four-argument Compose lambda object. Each invoke casts the animated-content scope, the
 * FilterWrapper target, the Composer and the changed flags, then passes them with the held
 * DownloadTaskState to renderFolderContent$lambda$0$0 and returns its result.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

/** Kind 1: one listing state of the Feijipan save sheet's folder area (AnimatedContent's content, FeijipanSaveSheetKt.renderFolderContent). */
public final class TaskStateComposable implements Function4 {
    private final DownloadTaskState taskState;
    private final int kind;

    public TaskStateComposable(DownloadTaskState taskState, int kind) {
        this.taskState = taskState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        // If the arguments arrive in another order or with other types, this throws a
        // ClassCastException before any rendering runs.
        return FeijipanSaveSheetKt.renderFolderContent$lambda$0$0(taskState, (AnimatedContentScope) scope, (FilterWrapper) target, (Composer) composer, (Integer) changed);
    }
}
