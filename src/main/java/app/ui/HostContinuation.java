/*
 * A continuation that, when resumed, records the result, sets the sign bit of resultHolder, and
 * re-enters host.process with a null first argument and itself.
 */
package app.ui;

public final class HostContinuation extends ContinuationBase {
    public TaskElement savedElement;
    public Object result;
    public int resultHolder;
    public final TaskHost host;

    public HostContinuation(TaskHost host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultHolder |= Integer.MIN_VALUE;
        return this.host.process(null, this);
    }
}
