/*
 * Holds the suspended state of a collect call on a MutableStateFlow. When it is resumed, it stores
 * the incoming result and calls collect again with itself as the continuation.
 */
package app.ui;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationBase {
    public final MutableStateFlow flow;
    public int labelState;
    public Object result;
    public MutableStateFlow snapshot;
    public Object value;
    public AbstractSharedFlowSlot state;
    public Job collector;
    public FlowCollector owner;

    public FlowCollectContinuation(MutableStateFlow mutableState2, Continuation continuation) {
        super(continuation);
        this.flow = mutableState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the high bit of labelState, the marker that suspend state machines test to
        // tell a resumed call from a new one.
        this.labelState |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        // The call always reports suspension. The result comes back through the continuation
        // chain.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
