/*
 * Runs a wrapped action depending on a boolean fixed at construction; the integer kind only
 * chooses whether the action runs when the flag is true or when it is false. Every kind returns
 * Unit.
 */
package app.ui;
import kotlin.Unit;

public final class ConditionalAction implements t11 {
    public final t11 action;
    public final boolean condition;
    public final int kind;

    public ConditionalAction(boolean condition, t11 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 run the action only when condition is false; kind 4 and any kind not listed
        // run it only when condition is true.
        switch (this.kind) {
            default: {
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        if (!this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
