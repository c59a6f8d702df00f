// Written from its callers: SuspendResult (no spilled locals) re-enters runAnimation(null, null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the two-argument suspend runAnimation whose frame is SuspendResult (not the library Animatable's: that one is private, takes three arguments and has no frame). */
public interface AnimationRunner {
    Object runAnimation(Object first, Object second, Continuation continuation);
}
