package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Body of a 「我的」 composable singleton by kind (10: the account card's 退出登录 label). */
public final class MineScreenLambdaInvoker implements Function3 {
    private final int kind;

    public MineScreenLambdaInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 10:
                return MineScreenComposables.LogoutLabel((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("no singleton content of kind " + this.kind);
        }
    }
}
