package app.ui;

public final class FlowEmitAdapter implements ox0 {
    public final gn2 delegate;

    public FlowEmitAdapter(m82 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, ge0 completion) {
        Object result = this.delegate.d(value, completion);
        // The suspension marker passes through unchanged. Any other result is replaced by unit.
        return result == tf0.COROUTINE_SUSPENDED ? result : cc3.a;
    }
}
