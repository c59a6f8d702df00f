package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Lambdas remembered by the context-menu toolbar provider (ContextMenuToolbarProvider). Kind 0 is the
 * toolbar anchor's onGloballyPositioned callback: it keeps the anchor's latest LayoutCoordinates in [state],
 * from which the toolbar reads the anchor bounds.
 */
class RememberedLambda(private val state: MutableState<Any?>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates
    }
}
