/*
 * Listener type that adds nothing to BaseListener.
 */
package app.ui;

public interface ExtendedListener extends BaseListener {

}
