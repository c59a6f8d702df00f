package app.ui;

/**
 * Shared preset SizeValue instances, built once at class load.
 */
public final class SizeConstants {
    public static final SizeValue DEFAULT_SMALL = new SizeValue(27);
    public static final SizeValue DEFAULT_LARGE = new SizeValue(28);
}
