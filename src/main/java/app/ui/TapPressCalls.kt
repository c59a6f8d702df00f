@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The two lambdas of foundation's tapPressTextFieldModifier that TapPressGestureModifier (its copy)
// names fg2(9, ...) and m13(...); foundation keeps them private.

/** On dispose, a press still held is cancelled on [source]. */
fun pressCancelOnDispose(
    pressed: MutableState<Any?>,
    source: MutableInteractionSource?,
): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        (pressed.value as? PressInteraction.Press)?.let { old ->
            source?.tryEmit(PressInteraction.Cancel(old))
            pressed.value = null
        }
    }
}

/** Each press is emitted on [source] (released or cancelled when it ends); a tap calls onTap. */
fun tapAndPressHandler(
    scope: CoroutineScope,
    pressed: MutableState<Any?>,
    source: MutableInteractionSource?,
    onTap: State<Function1<Any?, Any?>>,
): PointerInputEventHandler = PointerInputEventHandler {
    detectTapAndPress(
        onPress = { offset ->
            scope.launch {
                // A press left over from a missed stop is cancelled first.
                (pressed.value as? PressInteraction.Press)?.let { old ->
                    source?.emit(PressInteraction.Cancel(old))
                    pressed.value = null
                }
                val interaction = PressInteraction.Press(offset)
                source?.emit(interaction)
                pressed.value = interaction
            }
            val success = tryAwaitRelease()
            scope.launch {
                (pressed.value as? PressInteraction.Press)?.let { old ->
                    source?.emit(if (success) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                    pressed.value = null
                }
            }
        },
        onTap = { offset: Offset -> onTap.value.invoke(offset) },
    )
}
