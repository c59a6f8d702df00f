/*
 * Scroll-state subtype that also exposes one untyped current value through getValue.
 */
package app.ui;

public interface ValueHolder2 extends MutableScrollState {
    Object getValue();
}
