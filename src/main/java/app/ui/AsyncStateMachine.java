// Written from its callers: StateMachineContinuation re-enters runStep with itself.
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose frame is StateMachineContinuation. */
public interface AsyncStateMachine {
    Object runStep(Continuation continuation);
}
