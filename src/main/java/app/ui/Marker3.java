/*
 * Empty marker interface with no members, so it adds no behaviour.
 */
package app.ui;

public interface Marker3 {
}
