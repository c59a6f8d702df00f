/*
 * Builds a Modifier that attaches a pointer-input handler keyed on the interaction source. onTap
 * is read through rememberUpdatedState, so a new callback does not rebuild the handler. The
 * handler state is shared by the dispose effect and the pointer handler.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

class TapPressGestureModifier(
    @JvmField val onTap: v11,
    @JvmField val textFieldState: MutableInteractionSource,
) {
    @Composable
    fun Modifier.tapPressTextFieldModifier(): Modifier {
        val pressScope = rememberCoroutineScope()
        val handler = remember { mutableStateOf<Any?>(null) }
        val updatedClick = rememberUpdatedState(onTap)

        // Remembered under the same key as the DisposableEffect, so a new source gets a fresh
        // effect and the old one is disposed.
        val disposeEffect = remember(textFieldState) { pressCancelOnDispose(handler, textFieldState) }
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(
            textFieldState,
            disposeEffect as DisposableEffectScope.() -> DisposableEffectResult,
        )

        // Rebuilt only when the scope, the source or the updated-state holder changes.
        val pressHandler = remember(pressScope, textFieldState, updatedClick) {
            tapAndPressHandler(pressScope, handler, textFieldState, updatedClick)
        }

        // The pointer input element is chained onto the receiver.
        return this.pointerInput(
            textFieldState,
            pressHandler as PointerInputEventHandler,
        )
    }
}
