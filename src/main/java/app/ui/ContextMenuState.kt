package app.ui

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * The open session of ContextMenuProvider (foundation's BasicTextContextMenuProvider copy; the library's SessionImpl
 * is private): it carries the menu's data provider ([measurer]) and ends when the menu calls [close].
 */
class ContextMenuState(val measurer: TextContextMenuDataProvider) : TextContextMenuSession {
    private val closed = Channel<Unit>()

    override fun close() {
        closed.trySend(Unit)
    }

    suspend fun awaitClose() {
        closed.receive()
    }
}

/**
 * The block ContextMenuProvider.showTextContextMenu runs under its MutatorMutex: the session is shown (menuState)
 * until it is closed, and cleared afterwards, also when a newer menu cancels it.
 */
class ShowBlock(
    private val provider: ContextMenuProvider,
    private val state: ContextMenuState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            provider.menuState.value = state
            state.awaitClose()
        } finally {
            provider.menuState.value = null
        }
    }
}
