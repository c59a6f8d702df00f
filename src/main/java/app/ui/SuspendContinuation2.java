/*
 * Resume state for AuthRepository.load: it stores the incoming result, sets label's sign bit to
 * mark a resumption, re-enters load with itself and returns whatever load returns.
 */
package app.ui;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public SuspendContinuation2(AuthRepository owner, ContinuationBase owner2) {
        super(owner2);
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
