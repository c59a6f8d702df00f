/*
 * Subclasses AbstractHolder and adds one mutable long, which starts at 0.
 */
package app.ui;

public final class TimestampHolder extends AbstractHolder {
    public long timestamp;
}
