/*
 * Callback for a PopupLayout with three modes. Mode 0 passes the parent of the given layout
 * coordinates to the popup. Mode 1 stores a new content size and then repositions the popup. Any
 * other mode runs a Function0 on the popup handler's thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.window.PopupLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupSizeHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final PopupLayout popupView;

    public PopupSizeHandler(PopupLayout popupView, int i2) {
        super(1);
        this.mode = i2;
        this.popupView = popupView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupView = this.popupView;
        switch (i2) {
            case 0:
                LayoutCoordinates parent = ((LayoutCoordinates) obj).getParentLayoutCoordinates();
                popupView.updateParentLayoutCoordinates(parent);
                return unit;
            case 1:
                PackedDimensions size = (PackedDimensions) obj;
                PopupCallsKt.setPopupContentSize(popupView, size);
                popupView.updatePosition();
                return unit;
            default:
                Function0 function0 = (Function0) obj;
                Handler handler = popupView.getHandler();
                // The task runs at once when the current looper is the handler's, and otherwise is
                // posted wrapped in DelayedTask. With no handler it is dropped, unless the current
                // thread has no looper either: then both sides are null and the task runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = popupView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new DelayedTask(5, function0));
                    }
                }
                return unit;
        }
    }
}
