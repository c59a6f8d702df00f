/*
 * A channel-flow operator over an upstream flow that also carries a three-argument function.
 * create rebuilds the operator with the same function and upstream whenever context, capacity or
 * overflow policy change, and flowCollect runs collection inside flowScope.
 */
package app.ui;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.internal.FlowCoroutineKt;
import kotlin.jvm.functions.Function3;

public final class ContentNode extends ChannelFlowOperator {
    public final Function3 content;
    public ContentNode(Function3 function, Flow suspendLambda, CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        super(suspendLambda, context, i, bufferOverflow);
        content = function;
    }
    @Override public final ChannelFlow create(CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        return new ContentNode(content, flow, context, i, bufferOverflow);
    }


    @Override public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object result = FlowCoroutineKt.flowScope(new iz(this, flow, flowCollector, null), continuation);
        // Returns the suspension marker when flowScope suspends, and Unit once it has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
