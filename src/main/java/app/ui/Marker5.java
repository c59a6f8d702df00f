/*
 * Declares an interface with no members, so it acts purely as a type tag.
 */
package app.ui;

public interface Marker5 {
}
