package app.ui;

/**
 * Empty marker interface; implementing it adds no behaviour.
 */
public interface Marker4 {
}
