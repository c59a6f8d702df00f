/*
 * Lets a producer scope act as a flow collector: each emitted value is sent to its channel.
 */
package app.ui;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitAdapter implements FlowCollector {
    public final SendChannel delegate;

    public FlowEmitAdapter(ProducerScope delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = this.delegate.send(value, completion);
        // When send suspends, the suspension marker is passed through unchanged; any other result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
