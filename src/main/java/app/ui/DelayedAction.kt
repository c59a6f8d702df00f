package app.ui

/**
 * Runs the given [DelayStep]; every kind does the same work.
 */
internal class DelayedAction(
    private val kind: Int,
    private val step: DelayStep,
) {

    /**
     * kind is never read, so every instance only runs its step.
     */
    suspend fun run() {
        step.execute()
    }
}
