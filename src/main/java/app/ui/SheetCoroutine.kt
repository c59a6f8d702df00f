package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The modal bottom sheet's animations that VisibilityAction launches: kind 3 hides the sheet, kind 4
 * expands it, kind 5 shows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCoroutine(
    private val state: SheetState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> state.hide()
            4 -> state.expand()
            else -> state.show()
        }
    }
}

/** Kind 0: once the hide is done, the sheet's dismiss request runs if the sheet is no longer visible. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCallback(
    private val state: SheetState,
    private val onDismiss: () -> Any?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismiss()
    }
}
