/*
 * Holds the resumption state of AuthRepository.loadProfile. When resumed, it stores the result,
 * sets the top bit of label, and calls loadProfile again with itself.
 */
package app.ui;

public final class ContinuationWrapper2 extends ContinuationBase {
    public int label;
    public Object result;

    public ContinuationWrapper2(AuthRepository authRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    public final AuthRepository owner;

    @Override
    final public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadProfile(this);
    }
}
