/*
 * Passes its Upstream delegate to BaseWrapper and adds no behavior of its own.
 */
package app.ui;

public final class ShiftedWrapper extends BaseWrapper {
   public ShiftedWrapper(Upstream delegate) {
      super(delegate);
   }
}
