package app.ui;

import androidx.compose.runtime.State;

public final class ObserverInteraction extends ObserverBase {
	public final State callback;

	public ObserverInteraction(boolean enabled, State callback) {
		super(enabled);
		this.callback = callback;
	}

	/**
	 * The state is read at release time, so the most recently stored function runs.
	 */
	@Override
	public final void onRelease() {
		((Function0<Unit>) callback.getValue()).invoke();
	}
}
