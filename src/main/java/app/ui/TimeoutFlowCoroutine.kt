/*
 * Handles a press at an offset by running the clickable node's press-interaction block in a child
 * coroutine scope. The block gets the press scope, the node, the packed offset and the interaction
 * source. When no interaction source was given, the press is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.ClickableLambdas
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TimeoutFlowCoroutine(
    private val target: MutableInteractionSource?,
    private val controller: AbstractClickableNode,
) {
    suspend fun invoke(box: PressGestureScope, offset: Offset) {
        val position = offset.packedValue
        val handler = target ?: return
        // coroutineScope suspends until the block and all its children finish, so invoke returns
        // only after the press handling completes.
        coroutineScope(ClickableLambdas.handlePressInteractionBlock(box, controller, position, handler, null) as suspend CoroutineScope.() -> Unit)
    }
}
