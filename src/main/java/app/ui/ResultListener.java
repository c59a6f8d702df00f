package app.ui;

/**
 * Adds no members to BaseListener and serves only as a distinct type.
 */
public interface ResultListener extends BaseListener {
}
