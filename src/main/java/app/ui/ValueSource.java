/*
 * A closable source that exposes its current value through getValue.
 */
package app.ui;

public interface ValueSource extends Closeable2 {

  Object getValue();
}
