/*
 * Two-value enum with the constants Restart and Reverse and no fields or behavior of its own.
 */
package app.ui;

public enum ReverseMode {
    Restart,
    Reverse
}
