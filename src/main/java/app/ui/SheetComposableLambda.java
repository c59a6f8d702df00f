/*
 * Holds the values the Feijipan save sheet's body needs and, when Compose runs it as the
 * ModalBottomSheet's content slot, passes them with the ColumnScope, composer and changed flags to
 * FeijipanSaveSheetKt.renderSheetContent$lambda$0$0. The fields are set once at construction, so
 * every run of the body renders from the same task state, saving flag, state, holder and snackbar
 * host.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

/** Kind 2: the Feijipan save sheet's body in its ModalBottomSheet (FeijipanSaveSheetKt.renderSheetContent). */
public final class SheetComposableLambda implements Function3 {
    private final DownloadTaskState taskState;
    private final boolean saving;
    private final State state;
    private final DownloadHolder holder;
    private final SnackbarHostState snackbarHostState;
    private final int kind;

    public SheetComposableLambda(DownloadTaskState taskState, boolean saving, State state, DownloadHolder holder, SnackbarHostState snackbarHostState, int kind) {
        this.taskState = taskState;
        this.saving = saving;
        this.state = state;
        this.holder = holder;
        this.snackbarHostState = snackbarHostState;
        this.kind = kind;
    }

    /**
     * Function3 hands over untyped arguments, so the casts throw ClassCastException unless the
     * caller passes a ColumnScope, a Composer and a boxed Integer.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return FeijipanSaveSheetKt.renderSheetContent$lambda$0$0(taskState, saving, state, holder, snackbarHostState, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}
