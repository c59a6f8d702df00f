/*
 * Immutable holder pairing a Compose ScrollState with enabled and reverse flags, all fixed at
 * construction.
 */
package app.ui;

public final class ScrollState2 {

	public final androidx.compose.foundation.ScrollState state;
	public final boolean enabled;
	public final boolean reverse;

	public ScrollState2(androidx.compose.foundation.ScrollState state, boolean enabled, boolean reverse) {
		this.state = state;
		this.enabled = enabled;
		this.reverse = reverse;
	}

}
