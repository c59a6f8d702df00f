package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.flow.MutableStateFlow

// The long press's launched body in StateResolverJob (material3 BasicTooltip's gesture handling,
// R8-outlined there as CaseUtil.collect(tag, source)): mark the press, show the tooltip, and dismiss
// it when the press has already ended.
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showWhileLongPressed(pressed: MutableStateFlow<Boolean>, state: TooltipState) {
    try {
        pressed.tryEmit(true)
        state.show(MutatePriority.PreventUserInput)
    } finally {
        if (!pressed.value) state.dismiss()
    }
}
