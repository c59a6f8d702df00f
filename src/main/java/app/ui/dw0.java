/*
 * One method taking a ScrollScope, a float and a Continuation.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public interface dw0 {
    Object a(ScrollScope scope, float value, Continuation completion);
}
