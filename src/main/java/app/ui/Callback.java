/*
 * Single-method callback that receives a CallbackPayload.
 */
package app.ui;

public interface Callback {
  void accept(CallbackPayload data);
}
