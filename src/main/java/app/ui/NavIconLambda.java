package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A top bar's navigation-icon slot (kind 10: the login card scaffold's back button). */
public final class NavIconLambda implements Function2 {
    private final Function0 onClick;

    public NavIconLambda(int kind, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LoginComponents.navigationIconButton(this.onClick, (Composer) composer, ((Integer) changed).intValue());
    }
}
