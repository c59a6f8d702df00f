@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.AbstractClickableNode as PressController
import androidx.compose.foundation.ClickableLambdas
import androidx.compose.foundation.gestures.PressGestureScope as FlowCollectorBox
import androidx.compose.foundation.interaction.MutableInteractionSource as PressTarget
import androidx.compose.ui.geometry.Offset as Dp2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TimeoutFlowCoroutine(
    private val target: PressTarget?,
    private val controller: PressController,
) {
    suspend fun invoke(box: FlowCollectorBox, offset: Dp2) {
        val position = offset.packedValue
        // Without a target nothing is launched.
        val handler = target ?: return
        coroutineScope(ClickableLambdas.handlePressInteractionBlock(box, controller, position, handler, null) as suspend CoroutineScope.() -> Unit)
    }
}
