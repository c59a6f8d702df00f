package app.ui;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public Object savedState;
    public final SuspendOwner owner;

    public SuspendContinuation3(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the continuation as resumed and re-enters the suspend function.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label and leaves the low bits holding the state number. By Kotlin's
        // coroutine convention, the re-entered function uses this bit to tell a resume from a
        // fresh call.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
