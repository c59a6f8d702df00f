/*
 * Exposes hover as Compose state. A remembered flag starts false and is handed to collectHover
 * inside a LaunchedEffect that restarts whenever the interaction source changes.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun collectIsHoveredAsState(interactionSource: InteractionSource): State<Boolean> {
    val isHoveredState = remember { mutableStateOf(false) }

    LaunchedEffect(interactionSource) {
        collectHover(interactionSource, isHoveredState, 1)
    }
    return isHoveredState
}
