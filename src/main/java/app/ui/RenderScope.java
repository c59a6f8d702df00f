/*
 * Marker interface that adds no members to ItemFactory.
 */
package app.ui;

public interface RenderScope extends ItemFactory {
}
