/*
 * Holds a coroutine context, a count starting at zero, and two arrays of the same size, values and
 * elements, allocated by the constructor.
 */
package app.ui;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class NodeHolder
{
    public int count;

    public final CoroutineContext context;

    public final Object[] values;

    public final ThreadContextElement[] elements;

    public NodeHolder(final int size, final CoroutineContext context) {
        super();
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
