/*
 * Two-value enum naming the Width and Height axes, with no fields or behavior.
 */
package app.ui;

public enum SizeAxis2 {
    Width,
    Height
}
