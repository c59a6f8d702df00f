package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The update dialog's confirm button slot (kind 3): the button runs the click action, disabled while busy. */
public final class ComposableSingletons0Function0 implements Function2 {
    private final Function0 onClick;
    private final boolean busy;
    private final int kind;

    public ComposableSingletons0Function0(Function0 onClick, boolean busy, int kind) {
        this.onClick = onClick;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UpdateDialogKt.confirmButton(onClick, busy, (Composer) composer, (Integer) changed);
    }
}
