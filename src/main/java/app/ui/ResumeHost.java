// Written from its callers: ResumeContinuation2 re-enters resume(itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the no-argument suspend resume whose frame is ResumeContinuation2. */
public interface ResumeHost {
    Object resume(Continuation continuation);
}
