package app.ui;

public final class DispatchContinuation extends ContinuationBase {
    public Rect2 source;
    public Object[] items;
    public int count;
    public int index;
    public Object result;
    public int resumeState;
    public final DispatchOwner $callback;

    public DispatchContinuation(DispatchOwner callback, ContinuationBase continuation) {
        super(continuation);
        $callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call. dispatch's result is passed up unwrapped.
        resumeState |= Integer.MIN_VALUE;
        return $callback.dispatch(null, this);
    }
}
