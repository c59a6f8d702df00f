/*
 * Adapts a one-argument function to the kotlinx.coroutines CancelHandler: invoke hands the
 * received Throwable straight to that function, and toString names the function's class and this
 * handler's hex address for debugging.
 */
package app.ui;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;

public final class UserCompletionHandler implements CancelHandler {

    public final UnaryFunction handler;

    public UserCompletionHandler(UnaryFunction function1) {
        this.handler = function1;
    }

    @Override
    public final void invoke(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public final String toString() {
        return "InternalCompletionHandler.UserSupplied[" + this.handler.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
