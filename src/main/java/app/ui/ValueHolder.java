package app.ui;

/**
 * Holds one yc1 reference that cannot be reassigned after construction.
 */
public final class ValueHolder {
    public final yc1 value;

    public ValueHolder(yc1 value) {
        this.value = value;
    }
}
