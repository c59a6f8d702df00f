package app.ui

class BackgroundLaunchTask(
    private val mode: Int,
    private val source: androidx.compose.material3.SnackbarHostState,
) {
    // Collects the shared event flow; this never returns normally.
    suspend fun run() {
        // Mode 0 passes 0 to the collector; any other mode passes 1.
        if (mode == 0) {
            LaunchHolder.events.collect(SnackbarMessageCollector(source, 0))
        } else {
            LaunchHolder.events.collect(SnackbarMessageCollector(source, 1))
        }
    }
}
