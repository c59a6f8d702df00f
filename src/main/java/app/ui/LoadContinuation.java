/*
 * Suspension state for LoadRepository.load. invokeSuspend stores the resumed value in second, sets
 * the top bit of resumeState, and calls load again with this object and null arguments.
 */
package app.ui;

public final class LoadContinuation extends ContinuationBase {
    public String key;
    public LoadTarget target;
    public Object state;
    public Object second;
    public int resumeState;
    public final LoadRepository $repository;

    public LoadContinuation(LoadRepository loadRepository, ContinuationBase continuation) {
        super(continuation);
        $repository = loadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        second = obj;
        resumeState |= Integer.MIN_VALUE;
        return $repository.load(null, null, this);
    }
}
