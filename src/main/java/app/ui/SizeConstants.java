/*
 * Two shared SwitchSupplier instances, created once when the class loads.
 */
package app.ui;

public final class SizeConstants {
    public static final SwitchSupplier DEFAULT_SMALL = new SwitchSupplier(27);
    public static final SwitchSupplier DEFAULT_LARGE = new SwitchSupplier(28);
}
