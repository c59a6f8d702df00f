package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        // The result of run is ignored. This method always reports COROUTINE_SUSPENDED to its
        // caller.
        runner.run(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
