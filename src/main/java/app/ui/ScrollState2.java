package app.ui;

/**
 * Holds a scroll Node together with its enabled and reverse flags. All three fields are final and
 * set once.
 */
public final class ScrollState2 {

	public final Node state;
	public final boolean enabled;
	public final boolean reverse;

	public ScrollState2(Node state, boolean enabled, boolean reverse) {
		this.state = state;
		this.enabled = enabled;
		this.reverse = reverse;
	}

}
