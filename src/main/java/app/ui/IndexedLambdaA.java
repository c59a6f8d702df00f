package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Body of a composable singleton with a scope receiver, by kind (10: the integrity screen's exit button label). */
public final class IndexedLambdaA implements Function3 {
    public final int kind;

    public IndexedLambdaA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 10:
                return SplashScreenComposables.splashSubtitle((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("no singleton content of kind " + this.kind);
        }
    }
}
