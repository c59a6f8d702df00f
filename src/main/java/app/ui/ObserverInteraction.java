/*
 * Back-press callback that reads the current function from a Compose State on each press and
 * invokes it, so replacing the state's function takes effect without registering a new callback.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverInteraction extends OnBackPressedCallback {
	public final State callback;

	public ObserverInteraction(boolean enabled, State callback) {
		super(enabled);
		this.callback = callback;
	}

	@Override
	public final void handleOnBackPressed() {
		((Function0<Unit>) callback.getValue()).invoke();
	}
}
