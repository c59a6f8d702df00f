/*
 * Runs an Animation on an Animatable as a SuspendLambda. At the start it gives the Animatable the
 * velocity converted from input and the target of request, and marks it running. It then copies
 * the Animatable's internal state into a fresh AnimationState, which animateWith runs with a
 * FrameCallback sharing that state and the bounds flag. When animate finishes, the Animatable is
 * ended and an AnimationResult is returned: BoundReached if the flag is true, else Finished. A
 * CancellationException at any stage ends the animation before it is rethrown.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason as EndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// animation-core's types with their arguments (this is Animatable.runAnimation's suspend lambda)
private typealias Animated = Animatable<Any?, AnimationVector>
private typealias Motion = Animation<Any?, AnimationVector>
private typealias MotionState = AnimationState<Any?, AnimationVector>
private typealias MotionResult = AnimationResult<Any?, AnimationVector>
private typealias BooleanFlag = Ref.BooleanRef

// SuspendAnimation's internal animate, run with this frame's own continuation (MotionRunner.run in the copy).
private fun animateWith(state: MotionState, animation: Motion, startTimeNanos: Long, block: FrameCallback, completion: Continuation<Any?>): Any? =
    (suspend { state.animate(animation, startTimeNanos, block) }).startCoroutineUninterceptedOrReturn(completion)

/**
 * timeoutMillis is handed to animate as its start time in nanoseconds, and scope goes to the frame
 * callback.
 */
class TransferRunner(
    val animated: Animated,
    val input: Any?,
    val request: Motion,
    val timeoutMillis: Long,
    val scope: UnaryFunction,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), UnaryFunction {

    // Both are assigned before label becomes 1, so the resume path finds them set.
    lateinit var transferState: MotionState
    lateinit var bounds: BooleanFlag
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return TransferRunner(animated, input, request, timeoutMillis, scope, completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? {
        // Each call builds a new instance, so label starts at 0 and the lateinit fields are still
        // unset.
        return (create(completion as Continuation<Any?>) as TransferRunner).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val request = this.request
        val animated = this.animated
        val bounds: BooleanFlag
        val transferState: MotionState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bounds = this.bounds
            transferState = this.transferState
            try {
                // A failure on resume is rethrown; a cancellation first ends the animation.
                result.getOrThrow()
            } catch (e: CancellationException) {
                animated.endAnimation()
                throw e
            }
        } else {
            result.getOrThrow()
            try {
                animated.internalState.velocityVector = animated.typeConverter.convertToVector.invoke(input)
                animated.targetValue = request.targetValue
                animated.isRunning = true
                val current = animated.internalState
                val value = current.value
                // The velocity vector is copied, so the new state gets its own instance instead of
                // sharing internalState's.
                val velocity = current.velocityVector.copy()
                val frameTime = current.lastFrameTimeNanos
                val isRunning = current.isRunning
                // Long.MIN_VALUE is passed as the finished time, leaving the copy without one.
                transferState = MotionState(current.typeConverter, value, velocity, frameTime, Long.MIN_VALUE, isRunning)
                bounds = BooleanFlag()
                val callback = FrameCallback(animated, transferState, scope, bounds, 0)
                this.transferState = transferState
                this.bounds = bounds
                // label is set before animateWith, so a later resume takes the label-1 path
                // instead of starting again.
                this.label = 1
                val consumedResult = animateWith(transferState, request, timeoutMillis, callback, this)
                if (consumedResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                animated.endAnimation()
                throw e
            }
        }
        try {
            // bounds.element is read only here, after animate has returned; the callback holds the
            // same flag object.
            val finished = if (bounds.element) EndReason.BoundReached else EndReason.Finished
            // The Animatable is ended on normal completion too, before the result is built.
            animated.endAnimation()
            return MotionResult(transferState, finished)
        } catch (e: CancellationException) {
            animated.endAnimation()
            throw e
        }
    }
}
