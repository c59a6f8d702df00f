/*
 * Names the two layout dimensions, width and height, as enum constants.
 */
package app.ui;

public enum SizeAxis {
    Width,
    Height
}
