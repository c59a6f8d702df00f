package app.ui;

/** Common supertype of ExtendedListener and ResultListener; it declares no members of its own. */
public interface BaseListener {
}
