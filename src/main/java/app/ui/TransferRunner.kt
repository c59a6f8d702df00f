package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Single-use state machine: label 0 starts the motion, and label 1 resumes after MotionRunner.run
 * has suspended.
 */
class TransferRunner(
    val animated: Animated,
    val input: Any?,
    val request: Motion,
    val timeoutMillis: Long,
    val scope: UnaryFunction,
    completion: Continuation<Any?>?
) : CoroutineLambda(1, completion), UnaryFunction {

    lateinit var transferState: MotionState
    lateinit var bounds: BooleanFlag
    var label = 0

    /**
     * Builds a fresh instance from the captured arguments with label 0, so every invoke starts
     * from the beginning.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return TransferRunner(animated, input, request, timeoutMillis, scope, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<Any?>) as TransferRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val request = this.request
        val animated = this.animated
        val bounds: BooleanFlag
        val transferState: MotionState
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bounds = this.bounds
            transferState = this.transferState
            try {
                ResultChecks.throwIfFailure(result)
            } catch (e: CancellationException) {
                animated.endAnimation()
                throw e
            }
        } else {
            ResultChecks.throwIfFailure(result)
            try {
                // The starting velocity is input converted through the animation's converter.
                animated.state.velocity = (animated.converter as VectorConverter).toVector.invoke(input) as MotionVector
                animated.target.value = request.targetValue
                animated.running.value = true
                val current = animated.state
                val value = current.valueState.value
                val velocity = Vectors.copy(current.velocity)
                val frameTime = current.lastFrameTime
                val isRunning = current.isRunning
                transferState = MotionState(current.converter, value, velocity, frameTime, Long.MIN_VALUE, isRunning)
                bounds = BooleanFlag()
                val callback = FrameCallback(animated, transferState, scope, bounds, 0)
                // These are stored before suspending so that the label 1 branch can read them back
                // on resumption.
                this.transferState = transferState
                this.bounds = bounds
                this.label = 1
                val consumedResult = MotionRunner.run(transferState, request, timeoutMillis, callback, this)
                if (consumedResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                animated.endAnimation()
                throw e
            }
        }
        // endAnimation runs both on normal completion and when cancelled, whether the cancellation
        // comes before or after the suspension.
        try {
            // bounds is handed to the frame callback, and a set flag after the run reports
            // BoundReached instead of Finished.
            val finished = if (bounds.value) EndReason.BoundReached else EndReason.Finished
            animated.endAnimation()
            return MotionResult(transferState, finished)
        } catch (e: CancellationException) {
            animated.endAnimation()
            throw e
        }
    }
}
