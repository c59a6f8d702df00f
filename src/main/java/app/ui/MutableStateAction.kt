package app.ui

import androidx.compose.runtime.MutableState

/**
 * The anchor BasicTextContextMenuContent hands to its context menu (foundation ProvideBasicTextContextMenu's
 * `{ layoutCoordinates }`): the LayoutCoordinates its onGloballyPositioned callback keeps in [state]; the menu may
 * not ask before the box was placed.
 */
class MutableStateAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    override fun invoke(): Any = checkNotNull(state.value)
}
