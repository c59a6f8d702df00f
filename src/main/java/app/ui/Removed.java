package app.ui;

/**
 * Wraps a TrackedItem as a removal. toString prints it as Removed[item].
 */
public final class Removed {
    public final TrackedItem state;

    public Removed(TrackedItem state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.state + "]";
    }
}
