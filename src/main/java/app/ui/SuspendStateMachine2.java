/*
 * Continuation for a suspending useConnection call on a connection pool. Its fields keep that
 * call's values across suspensions. invokeSuspend saves the result, sets the top bit of label and
 * re-enters useConnection with this same object, so the call resumes rather than restarts.
 */
package app.ui;

import androidx.room.coroutines.ConnectionPoolImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;

public final class SuspendStateMachine2 extends ContinuationBase {
    public Object input;
    public final ConnectionPoolImpl owner;
    public Object result;
    public int label;
    public boolean flag;
    public Object state;
    public CoroutineContext.Key target;
    public Ref.ObjectRef ref1;
    public CoroutineContext context;
    public Ref.ObjectRef ref2;

    public SuspendStateMachine2(ConnectionPoolImpl machine, Continuation continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.useConnection(false, null, this);
    }
}
