package app.ui;

public final class SuspendBlock extends ContinuationBase {

    public SuspendBlock(CompletionHandle completion, ContextHandle context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown. Otherwise it is returned unchanged.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
