package app.ui;

/**
 * Carries a Throwable next to a context. Every lookup, fold and combine goes to the delegate
 * unchanged, so the error never appears as a context element.
 */
public final class ExceptionCoroutineContext implements ExecutionContext {
    public final Throwable error;
    public final ExecutionContext delegate;

    public ExceptionCoroutineContext(ExecutionContext delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object obj, Callback2 operation) {
        return this.delegate.fold(obj, operation);
    }

    @Override
    public final ExecutionContextElement get(ExecutionContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return this.delegate.plus(context);
    }
}
