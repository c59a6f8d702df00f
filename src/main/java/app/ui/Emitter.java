/*
 * Base type for receivers that take a value together with a coroutine Continuation.
 */
package app.ui;
import kotlin.coroutines.Continuation;

public abstract class Emitter {
    public abstract Object emit(Object obj, Continuation continuation);
}
