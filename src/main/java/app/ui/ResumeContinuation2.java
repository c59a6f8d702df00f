/*
 * Continuation that re-enters ResumeHost.resume. invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label, then passes itself to resume.
 */
package app.ui;

public final class ResumeContinuation2 extends ContinuationBase {
    public final ResumeHost owner;
    public int label;
    public Object result;

    public ResumeContinuation2(ResumeHost owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
