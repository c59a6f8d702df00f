/*
 * Wraps one long value, fixed at construction, as a ValueWrapper.
 */
package app.ui;

public final class LongValueWrapper extends ValueWrapper {
    public final long value;

    public LongValueWrapper(long j) {
        this.value = j;
    }
}
