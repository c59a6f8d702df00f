/*
 * Four layout phases; the two lookahead constants take ordinals 0 and 1.
 */
package app.ui;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
