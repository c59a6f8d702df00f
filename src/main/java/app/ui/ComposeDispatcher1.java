/*
 * Picks a composable body by the kind fixed at construction, and switches on that kind afresh on
 * each invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Body of a composable singleton with no receiver, by kind (23: MinimalHeader's back arrow). */
public final class ComposeDispatcher1 implements Function2 {
    private final int kind;

    public ComposeDispatcher1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 23:
                return MinimalHeaderComposables.arrowBackIcon((Composer) composer, ((Integer) changed).intValue());
            default:
                // Any kind other than 23 has no body, so a wrong kind only fails when Compose
                // first invokes the lambda.
                throw new IllegalStateException("no singleton content of kind " + this.kind);
        }
    }
}
