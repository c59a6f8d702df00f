package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The Button labels of LoginScreenSingletons as the (RowScope, Composer, changed) content its ComposableLambdas
 * wrap: kind 3 the resend label, 4 the "no SMS" label, 5 the set-password label.
 */
public final class DispatchFunction3 implements Function3 {
    public final int kind;

    public DispatchFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 3:
                return LoginScreenSingletons.resendLabel(rowScope, c, flags);
            case 4:
                return LoginScreenSingletons.unreceivedLabel(rowScope, c, flags);
            case 5:
                return LoginScreenSingletons.passwordLabel(rowScope, c, flags);
            default:
                throw new IllegalStateException("DispatchFunction3: no content of kind " + kind);
        }
    }
}
