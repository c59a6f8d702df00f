/*
 * Forwards float values to a v11 callback as a suspend block. Each invoke builds a new instance
 * for the given continuation, stores the second argument as a float, runs the body at once and
 * returns Unit. The first argument is ignored.
 */
package app.ui;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.ui.v11;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FloatCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Copied from the second invoke argument before the body runs.
     */
    public float value;
    public final v11 collector;

    public FloatCollector(v11 function1, Continuation continuation) {
        super(3, continuation);
        this.collector = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number is accepted and narrowed with floatValue, so an integer 3 arrives as 3.0f.
        float f = ((Number) obj2).floatValue();
        FloatCollector floatCollector = new FloatCollector(this.collector, (Continuation) obj3);
        floatCollector.value = f;
        Unit unit = Unit.INSTANCE;
        floatCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure resume value is rethrown here, and then the collector is not called.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(new Float(this.value));
        return Unit.INSTANCE;
    }
}
