/*
 * Holds one dismissible item's value and visibility as Compose state, along with its anchor,
 * offset, timing data and dismiss callback.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

class DismissibleItemState<T>(
    initialValue: T,
    val anchorState: AnchorState<T>,
    initialOffset: OffsetVector,
    frameTime: Long,
    val anchor: T,
    val startTime: Long,
    val onDismiss: () -> Unit
) {
    val valueState = mutableStateOf(initialValue)
    var initialOffset = copyVector(initialOffset)
    var frameTime = frameTime
    var lastOffset = Long.MIN_VALUE
    val visibleState = mutableStateOf(true)
    /**
     * Hides the item before running the callback.
     */
    fun dismiss() {
        visibleState.value = false
        onDismiss.invoke()
    }
}
