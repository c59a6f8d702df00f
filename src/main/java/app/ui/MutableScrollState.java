package app.ui;

/**
 * Marker type that adds no members beyond Modifier.
 */
public interface MutableScrollState extends Modifier {}
