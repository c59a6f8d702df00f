/*
 * Fills a scaffold's snackbar host slot by passing the SnackbarHostState captured at construction
 * to LoginComponents.snackbarHost.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A scaffold's snackbar host slot (kind 2: the login card scaffold's). */
public final class SnackbarHostLambda implements Function2 {
    private final SnackbarHostState state;

    public SnackbarHostLambda(SnackbarHostState state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags arrive boxed through Function2 and are unboxed before the call.
        return LoginComponents.snackbarHost(this.state, (Composer) composer, ((Integer) changed).intValue());
    }
}
