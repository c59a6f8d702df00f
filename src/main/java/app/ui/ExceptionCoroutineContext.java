/*
 * Wraps a coroutine context together with a throwable and answers fold, get, minusKey and plus by
 * forwarding each call straight to the wrapped context. Every result therefore comes from the
 * delegate alone, and plus and minusKey do not wrap what they return in this class.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionCoroutineContext implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    public ExceptionCoroutineContext(CoroutineContext delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return this.delegate.fold(obj, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
