/*
 * Holds one shared state object and a kind selector, and acts as a two-argument callable. Each
 * call passes a Composer and an int on to one of six screen-level composable functions, along with
 * that state.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposeLambda4 implements x11 {
    public final int kind;
    public final zq2 content;

    public ComposeLambda4(zq2 snackbarHostState, int kind) {
        this.kind = kind;
        this.content = snackbarHostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 4 each have their own target, and every other value, negatives included, goes
        // to the last one. p2 must be a non-null Integer, because unboxing null throws.
        switch(this.kind) {
            case 0:
                return BaiduLoginScreenKt.snackbarContent(this.content, ((Composer)p1), (int)(((Integer)p2)));
            case 1:
                return WelcomeScreenKt.snackbarHost(this.content, ((Composer)p1), (int)(((Integer)p2)));
            case 2:
                return LoginComponents.snackbarHost(this.content, ((Composer)p1), (int)(((Integer)p2)));
            case 3:
                return MainScreenKt.SnackbarSlot(this.content, ((Composer)p1), (int)(((Integer)p2)));
            case 4:
                return QuarkLoginScreenKt.snackbarContent(this.content, ((Composer)p1), (int)(((Integer)p2)));
            default:
                return LoginScreenKt2.snackbarHostContent(this.content, ((Composer)p1), (int)(((Integer)p2)));
        }
    }
}
