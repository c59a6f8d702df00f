/*
 * Wraps a boolean value by handing it to the BaseJob constructor.
 */
package app.ui;

public final class BooleanValue extends BaseJob implements CompletableValue {

    public BooleanValue(final boolean b) {
        super(b);
    }
}
