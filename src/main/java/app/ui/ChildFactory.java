/*
 * A Flow that can also build a new Flow for a given coroutine context, buffer capacity and
 * overflow policy.
 */
package app.ui;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChildFactory extends Flow {
    public Flow create(CoroutineContext context, int capacity, BufferOverflow overflow);
}
