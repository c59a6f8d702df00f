/*
 * Bottom-sheet callbacks that act on a SheetState within a coroutine scope. The two constructors
 * take the same types in different orders and fix kind: scope before function gives kind 0,
 * function before scope gives kind 1. Kind 0 launches a sheet coroutine only if the sheet accepts
 * moving to Hidden, then runs a completion callback. Kind 1 branches on the sheet's current value.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

public final class VisibilityAction implements Function0 {
    public final int kind;
    public final SheetState $sheetState;
    public final CoroutineScope $scope;
    public final Function0 $sheetVisibilityState;

    public VisibilityAction(SheetState sheetState, CoroutineScope coroutineScope, Function0 function0) {
        this.kind = 0;
        this.$sheetState = sheetState;
        this.$scope = coroutineScope;
        this.$sheetVisibilityState = function0;
    }

    @Override
    public final Object invoke() {
        SheetState sheetState = this.$sheetState;
        CoroutineScope scope = this.$scope;
        Function0 sheetVisibilityState = this.$sheetVisibilityState;
        switch (this.kind) {
            case 0:
                // The sheet's own confirm check decides whether Hidden is allowed; if it refuses,
                // nothing is launched and no callback runs.
                if ((Boolean) sheetState.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.Hidden)) {
                    // The SheetCallback runs when the launched job finishes, whether it completes
                    // or is cancelled.
                    CaseUtil.launch(scope, null, new SheetCoroutine(sheetState, null, 3), 3).invokeOnCompletion(new SheetCallback(sheetState, sheetVisibilityState, 0));
                }
                break;
            default: {
                // Ordinal 1 calls the stored function directly with no coroutine, ordinal 2
                // launches one SheetCoroutine variant, and any other ordinal launches another.
                // Reordering SheetValue's constants would change which branch runs.
                int ordinal = sheetState.getCurrentValue().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CaseUtil.launch(scope, null, new SheetCoroutine(sheetState, null, 5), 3);
                    } else {
                        CaseUtil.launch(scope, null, new SheetCoroutine(sheetState, null, 4), 3);
                    }
                } else {
                    sheetVisibilityState.invoke();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public VisibilityAction(SheetState sheetState, Function0 function0, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.$sheetState = sheetState;
        this.$sheetVisibilityState = function0;
        this.$scope = coroutineScope;
    }
}
