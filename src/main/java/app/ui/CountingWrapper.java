/*
 * BaseWrapper subclass that only passes its Upstream delegate to the superclass constructor.
 */
package app.ui;

public final class CountingWrapper extends BaseWrapper {
   public CountingWrapper(Upstream delegate) {
      super(delegate);
   }
}
