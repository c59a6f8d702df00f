package app.ui

/** One suspending step that DelayedAction runs. */
fun interface DelayStep {
    suspend fun execute()
}
