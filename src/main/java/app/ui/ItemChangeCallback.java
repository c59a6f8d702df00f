package app.ui;

/**
 * Callback pair: invalidate everything, or update one position with a payload.
 */
public interface ItemChangeCallback {

  void onInvalidated();

  void onItemUpdated(int position, Object payload);
}
