package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * One-argument callback whose mode selects what is done to popupView.
 */
public final class PopupSizeHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final PopupView popupView;

    public PopupSizeHandler(PopupView popupView, int i2) {
        super(1);
        this.mode = i2;
        this.popupView = popupView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        Unit unit = Unit.a;
        PopupView popupView = this.popupView;
        switch (i2) {
            case 0:
                PopupContent parent = ((PopupContent) obj).k();
                popupView.m(parent);
                return unit;
            case 1:
                PackedDimensions size = (PackedDimensions) obj;
                // The size is stored before n() runs, so n sees the new value.
                popupView.setPopupContentSize_fhxjrPA(size);
                popupView.n();
                return unit;
            default:
                Function0 function0 = (Function0) obj;
                Handler handler = popupView.getHandler();
                // Runs inline when already on the handler's looper. Otherwise it posts. With no
                // handler it runs inline only on a looper-less thread; otherwise it is dropped.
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
