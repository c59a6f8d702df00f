/*
 * Walks the steps in order and counts each one. Media and notification steps first run on the
 * executor with the count of steps already passed; DONE only adds to the count.
 */
package app.ui

class StepSequenceRunner(
    private val steps: Array<out StepKind>,
    private val executor: StepExecutor,
    private val handler: StepHandler,
) {
    suspend fun invoke(scope: ExecutionScope) {
        var doneCount = 0

        for (step in steps) {
            val nextDone = doneCount + 1
            when (step) {
                StepKind.DONE -> {
                    doneCount = nextDone
                }
                StepKind.MEDIA_CONTROL -> {
                    // Each step receives the count from before it, so the first step sees 0.
                    executor.runMediaControl(handler, doneCount)
                    doneCount = nextDone
                }
                StepKind.NOTIFICATION_CONTROL -> {
                    executor.runNotificationControl(handler, doneCount)
                    doneCount = nextDone
                }
            }
        }
    }
}
