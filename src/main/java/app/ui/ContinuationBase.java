/*
 * Makes the Kotlin coroutine library's ContinuationImpl available as an abstract base in this
 * package; each constructor passes the completion, and optionally a coroutine context, directly to
 * the superclass.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The library base kotlin.coroutines.jvm.internal.ContinuationImpl under this file's name (build/NAMES.md). */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
