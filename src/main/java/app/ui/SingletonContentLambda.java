package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Body of a screen's composable singleton with no receiver, by kind (29: the splash card's title). */
public final class SingletonContentLambda implements Function2 {
    public final int kind;

    public SingletonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 29:
                return SplashScreenComposables.splashTitle((Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("no singleton content of kind " + this.kind);
        }
    }
}
