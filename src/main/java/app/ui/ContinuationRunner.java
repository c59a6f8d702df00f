package app.ui;

public final class ContinuationRunner extends ContinuationBase {
    public final RunnerHost runner;
    public int label;
    public Object result;

    public ContinuationRunner(RunnerHost runner, ContinuationBase continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of run is returned to the caller, which may be COROUTINE_SUSPENDED or the
        // completed value.
        return runner.run(null, this);
    }
}
