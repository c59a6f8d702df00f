/*
 * Callback contract that receives the Throwable of a failed operation.
 */
package app.ui;

public interface ErrorCallback extends CallbackBase {
    void onError(Throwable error);
}
