package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app-wide message line: any code posts a text, the snackbar host on screen shows it. */
object LaunchHolder {
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val events: SharedFlow<String> = messages

    @JvmStatic
    fun show(text: String) {
        messages.tryEmit(text)
    }

    @JvmStatic
    fun showToast(text: String) = show(text)
}

/** The same message line, under the name the Kotlin jobs use. */
object ToastHelper {
    @JvmStatic
    fun show(text: String) = LaunchHolder.show(text)
}

/** Shows each posted text in [host]; mode 0 replaces the message showing, any other mode queues behind it. */
class SnackbarMessageCollector(private val host: SnackbarHostState, private val mode: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (mode == 0) host.currentSnackbarData?.dismiss()
        host.showSnackbar(value)
    }
}

/** A snackbar state that shows the messages posted through [LaunchHolder] while it is on screen. */
@Composable
fun rememberGlobalSnackbarHostState(): SnackbarHostState {
    val host = remember { SnackbarHostState() }
    LaunchedEffect(host) { BackgroundLaunchTask(0, host).run() }
    return host
}
