/*
 * Callback contract with an invoke that takes a Continuation and a plain onValue.
 */
package app.ui;
import kotlin.coroutines.Continuation;

public interface ValueCallback {
	Object invoke(Object value, Continuation continuation);

	Object onValue(Object value);
}
