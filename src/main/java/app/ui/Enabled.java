/*
 * Single-method contract that reports whether something is enabled.
 */
package app.ui;

public interface Enabled {

	public abstract boolean isEnabled();

}
