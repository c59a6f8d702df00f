package app.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The collecting bodies of foundation's collectIsHoveredAsState / collectIsFocusedAsState
 * (HoverStates.kt, FocusStateKt.kt): [state] is true while an enter/focus is not yet matched by
 * its exit/unfocus. Kind 1 collects hovers (the only kind called).
 */
suspend fun collectHover(source: InteractionSource, state: MutableState<Boolean>, kind: Int) {
    val hoverInteractions = mutableListOf<HoverInteraction.Enter>()
    source.interactions.collect { interaction: Interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> hoverInteractions.add(interaction)
            is HoverInteraction.Exit -> hoverInteractions.remove(interaction.enter)
        }
        state.value = hoverInteractions.isNotEmpty()
    }
}

/** The LaunchedEffect block of collectIsFocusedAsState (kind 0). */
class FocusEffect(
    private val source: InteractionSource,
    private val state: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val focusInteractions = mutableListOf<FocusInteraction.Focus>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusInteractions.add(interaction)
                is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
            }
            state.value = focusInteractions.isNotEmpty()
        }
    }
}
