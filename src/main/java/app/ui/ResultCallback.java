/*
 * Callback interface that receives a single LayoutScope result through onResult.
 */
package app.ui;

public interface ResultCallback {
    void onResult(LayoutScope result);
}
