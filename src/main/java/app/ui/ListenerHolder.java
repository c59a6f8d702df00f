/*
 * Holds an optional one-argument callback. notifyCallback passes the holder itself to it and does
 * nothing when getCallback returns null.
 */
package app.ui;

public abstract class ListenerHolder {
    public Callback1 callback;

    public abstract void dispatch(ListenerEvent listenerEvent);

    public Callback1 getCallback() {
        return callback;
    }

    public final void notifyCallback() {
        Callback1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }
}
