package app.ui;

/**
 * Marker interface with no members; it declares no behavior.
 */
public interface Tag {
}
