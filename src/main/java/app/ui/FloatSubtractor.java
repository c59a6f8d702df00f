/*
 * Subtracts each incoming Float from the shared holder's value and passes the new value to the
 * callback, returning Unit. Both kind branches do the same work.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractor implements Function1 {
    public final int kind;
    public final FloatHolder holder;
    public final Function1 callback;

    public FloatSubtractor(FloatHolder floatHolder, Function1 function1, int i) {
        this.kind = i;
        this.holder = floatHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // The holder is updated before the callback runs. Example: value 10 and input 3
                // store 7 and pass 7.
                this.callback.invoke(Float.valueOf(this.holder.value -= ((Float) obj).floatValue()));
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(Float.valueOf(this.holder.value -= ((Float) obj).floatValue()));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
