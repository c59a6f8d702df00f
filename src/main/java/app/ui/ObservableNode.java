package app.ui;

/**
 * A closeable node exposing one observer setter and attached, active and valid flags.
 */
public interface ObservableNode extends Closeable2 {
    void setObserver(NodeObserver observer);

    boolean isAttached();

    boolean isActive();

    boolean isValid();
}
