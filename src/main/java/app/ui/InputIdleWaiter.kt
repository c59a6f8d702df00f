/*
 * Wraps four scroll actions on owner.scroller as one two-argument suspend lambda, chosen by kind.
 * Kind 0 flings with false and kind 2 with true. Kind 1 scrolls at user-input priority with a
 * ScrollStep built from delayMillis. Any other kind, such as the 3 set by the secondary
 * constructor, hands delayMillis to a.b. create and invoke build a new instance for each call, so
 * label starts at 0 there. invokeSuspend has two states: at label 0 it sets label to 1 and starts
 * the call, returning COROUTINE_SUSPENDED if that suspends; at label 1 it only rethrows a failure.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InputIdleWaiter(
    val owner: ScrollHost,
    var delayMillis: Long,
    completion: Continuation<Any?>?,
    val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {

    var label = 0

    /**
     * Used for the VelocityValue case: kind 3 with delayMillis 0 until create or invoke fills it
     * from VelocityValue.packed.
     */
    constructor(owner: ScrollHost, completion: Continuation<Any?>?) : this(owner, 0L, completion, 3)

    /**
     * Kinds 0 to 2 carry delayMillis over unchanged. The other kinds replace it with the packed
     * value, and a value that is not a VelocityValue fails the cast.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> return InputIdleWaiter(owner, delayMillis, completion, 0)
            1 -> return InputIdleWaiter(owner, delayMillis, completion, 1)
            2 -> return InputIdleWaiter(owner, delayMillis, completion, 2)
            else -> {
                val waiter = InputIdleWaiter(owner, completion)
                waiter.delayMillis = (value as VelocityValue).packed
                return waiter
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            // For kinds 0 to 2 the value is cast to CoroutineScope, but create ignores it; the new
            // instance then runs at once.
            0 -> return (create(value as CoroutineScope, continuation as Continuation<Any?>) as InputIdleWaiter).invokeSuspend(Unit)
            1 -> return (create(value as CoroutineScope, continuation as Continuation<Any?>) as InputIdleWaiter).invokeSuspend(Unit)
            2 -> return (create(value as CoroutineScope, continuation as Continuation<Any?>) as InputIdleWaiter).invokeSuspend(Unit)
            else -> {
                val packed = (value as VelocityValue).packed
                val completion = continuation as Continuation<Any?>
                val waiter = InputIdleWaiter(owner, completion)
                waiter.delayMillis = packed
                return waiter.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Starts as Unit, so kinds 0 to 2 complete with Unit when their call finishes without
        // suspending, while the last branch returns whatever a.b returned.
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        // A label other than 0 or 1 means the instance was resumed without being
                        // started.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val state = owner.scroller
                    // label is set before the call so that a resume lands in the label-1 branch.
                    label = 1
                    if (state.fling(delayMillis, false, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val state = owner.scroller
                    val sensitivity = ScrollStep(delayMillis, null)
                    label = 1
                    if (state.scroll(InputPriority.UserInput, sensitivity, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val state = owner.scroller
                    label = 1
                    if (state.fling(delayMillis, true, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                var resumed: Any? = result
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        resumed = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val state = owner.scroller
                    label = 1
                    // The result is returned as it is, either the suspended marker or a value.
                    resumed = androidx.compose.foundation.gestures.a.b(state, delayMillis, this)
                    if (resumed === COROUTINE_SUSPENDED) {
                        resumed = COROUTINE_SUSPENDED
                    }
                }
                return resumed
            }
        }
    }
}
