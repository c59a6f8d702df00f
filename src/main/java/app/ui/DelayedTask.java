/*
 * Runnable that calls a stored Function0 when run. The kind value picks a switch branch, but each
 * branch, including the default, makes the same single action.invoke call, so every kind behaves
 * alike.
 */
package app.ui;
import kotlin.jvm.functions.Function0;

public final class DelayedTask implements Runnable
{
    public final int kind;

    public final Function0 action;

    public DelayedTask(final int kind, final Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Any int, including negative or unlisted values, still reaches an invoke through the
        // default branch.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return;
            }
            case 1: {
                this.action.invoke();
                return;
            }
            case 2: {
                this.action.invoke();
                return;
            }
            case 3: {
                this.action.invoke();
                return;
            }
            case 4: {
                this.action.invoke();
                return;
            }
            case 5: {
                this.action.invoke();
                return;
            }
            default: {
                this.action.invoke();
                return;
            }
        }
    }
}
