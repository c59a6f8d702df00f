/*
 * Holds the saved locals and the resume point for one suspend call into a collector.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class SuspendStateMachine extends ContinuationBase {
    public String currentName;
    public String currentValue;
    public List pendingItems;
    public Iterator itemIterator;
    public int index;
    public int count;
    public Object result;
    /**
     * The low bits hold the resume point. Integer.MIN_VALUE sets only the top bit, so OR-ing it in
     * keeps that point intact.
     */
    public int label;
    public final Collector collector;

    public SuspendStateMachine(Collector collector, ContinuationBase continuationBase) {
        super(continuationBase);
        this.collector = collector;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The nulls and zero are placeholders; the collector takes its real state from this
        // object's fields.
        return this.collector.execute(null, null, null, null, 0, this);
    }
}
