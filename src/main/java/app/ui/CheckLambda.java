package app.ui;

/**
 * Consumes a pointer event when the tracker accepts it and records that it did so.
 */
public final class CheckLambda implements Function1 {
    public final int kind;
    public final PointerTracker tracker;
    public final IllegalStateReporter scope;
    public final BooleanRef flag;

    public CheckLambda(PointerTracker tracker, IllegalStateReporter scope, BooleanRef flag, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.scope = scope;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        // Both kinds behave the same. The event is consumed only when the tracker matches its id
        // in scope. flag is only ever set to true here and is never reset.
        var kind = this.kind;
        Unit res = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                PointerEvent it = (PointerEvent) o;
                if (this.tracker.matches(it.id, this.scope)) {
                    it.consume();
                    flag.element = true;
                }
            }
            default -> {
                PointerEvent it = (PointerEvent) o;
                if (this.tracker.matches(it.id, this.scope)) {
                    it.consume();
                    flag.element = true;
                }
            }
        }
        return res;
    }
}
