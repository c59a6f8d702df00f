package app.ui;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Consumes a pointer event when the tracker accepts it and records that it did so.
 */
public final class CheckLambda implements Function1 {
    public final int kind;
    public final MouseSelectionObserver tracker;
    public final SelectionAdjustment scope;
    public final BooleanRef flag;

    public CheckLambda(MouseSelectionObserver tracker, SelectionAdjustment scope, BooleanRef flag, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.scope = scope;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        // Both kinds behave the same. The event is consumed only when the observer takes the drag at its position
        // with scope as the adjustment. flag is only ever set to true here and is never reset.
        var kind = this.kind;
        Unit res = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                PointerInputChange it = (PointerInputChange) o;
                if (SelectionGestureCalls.onMouseDrag(this.tracker, SelectionGestureCalls.pointerPosition(it), this.scope)) {
                    it.consume();
                    flag.element = true;
                }
            }
            default -> {
                PointerInputChange it = (PointerInputChange) o;
                if (SelectionGestureCalls.onMouseDrag(this.tracker, SelectionGestureCalls.pointerPosition(it), this.scope)) {
                    it.consume();
                    flag.element = true;
                }
            }
        }
        return res;
    }
}
