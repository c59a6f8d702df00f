/*
 * Exposes whether an InteractionSource is focused as Compose State that starts false and is handed
 * to a FocusEffect.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun collectIsFocusedAsState(interactionSource: InteractionSource): State<Boolean> {
    val isFocused = remember { mutableStateOf(false) }
    // Keying on interactionSource restarts the effect with a new FocusEffect when the source
    // changes.
    LaunchedEffect(interactionSource, remember(interactionSource) { FocusEffect(interactionSource, isFocused, null, 0) })
    return isFocused
}
