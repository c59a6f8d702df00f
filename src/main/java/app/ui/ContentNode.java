package app.ui;

public final class ContentNode extends gz {
    public final y11 content;
    public ContentNode(y11 function, nx0 suspendLambda, if0 context, int i, gu bufferOverflow) {
        super(suspendLambda, context, i, bufferOverflow);
        content = function;
    }
    @Override public final fz e(if0 context, int i, gu bufferOverflow) {
        // A copy keeps the same content and suspend lambda g. Only context, capacity and overflow
        // change.
        return new ContentNode(content, g, context, i, bufferOverflow);
    }


    @Override public final Object i(ox0 flowCollector, ge0 continuation) {
        Object result = i93.r(new iz(this, flowCollector, null), continuation);
        // Any result other than the suspension marker is replaced by cc3.a.
        return result == tf0.COROUTINE_SUSPENDED ? result : cc3.a;
    }
}
