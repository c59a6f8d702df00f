package app.ui;

public final class CoroutineRunner extends StandaloneCoroutine {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.continuation;

        try {
            continuation = CoroutineIntrinsics.intercepted(continuation);
            DispatchedResume.resumeCancellableWith(Unit.INSTANCE, continuation);
        } catch (Throwable error) {
            this.resumeWith(new Failure(error));
            throw error;
        }
    }
}
