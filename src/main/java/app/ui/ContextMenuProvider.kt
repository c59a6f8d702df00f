/*
 * Keeps the context menu that is currently shown in observable state and draws it through the
 * supplied composable lambda. showTextContextMenu wraps the data provider in a ContextMenuState
 * and runs ShowBlock under the MutatorMutex. ContextMenu reads menuState during composition, so it
 * recomposes when the state changes. While the state is null it draws nothing; otherwise
 * contentLambda receives the state, its measurer and the content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ContextMenuProvider(
    public val contentLambda: Function5<TextContextMenuSession, TextContextMenuDataProvider, Function0<Unit>, Composer, Int, Unit>
) : TextContextMenuProvider {

    /**
     * MutatorMutex cancels a running mutation when a new one of equal or higher priority starts,
     * so each showTextContextMenu call at Default priority replaces any menu request still in
     * progress.
     */
    public val menuQueue: MutatorMutex = MutatorMutex()
    public val menuState: MutableState<ContextMenuState?> = mutableStateOf(null)

    public override suspend fun showTextContextMenu(measurer: TextContextMenuDataProvider) {
        val state = ContextMenuState(measurer)
        val block = ShowBlock(this, state, null, 2)
        menuQueue.mutate(
            MutatePriority.Default, block
        )
    }

    public fun ContextMenu(content: Function0<Unit>, composer: Composer, changed: Int) {
        var changedParam = changed
        val composer = composer.startRestartGroup(723898654)
        
        // Bits 0–2 of the change mask describe content; if the caller left them unset, the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        if ((changedParam and 6) == 0) {
            changedParam = changedParam or if (composer.changedInstance(content)) 4 else 2
        }
        // Bits 3–5 do the same for this provider: 0x20 means changed and 0x10 means unchanged.
        if ((changedParam and 0x30) == 0) {
            changedParam = changedParam or if (composer.changed(this)) 0x20 else 0x10
        }

        // The body may be skipped only when the masked value is 18 (0x12), meaning both inputs are
        // marked unchanged and the force bit 1 is clear; for example 0x2 or 0x10 gives 18.
        if (composer.shouldExecute((changedParam and 0x13) != 18, changedParam and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    723898654,
                    changedParam,
                    -1,
                    "androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.ContextMenu (BasicTextContextMenuProvider.kt:137)"
                )
            }

            val value = menuState.value
            // With no menu requested, this path must end the trace and the restart group itself,
            // because the early return bypasses the shared ending below.
            if (value == null) {
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val updateScope = composer.endRestartGroup()
                if (updateScope != null) {
                    updateScope.updateScope(ContextMenuLambda(this, content, changed, 0) as (Composer, Int) -> Unit)
                }
                return
            }

            val measurer = value.measurer
            // Moves the content parameter's change bits into the third argument's slot
            val combined = (changedParam shl 6) and 0x380
            // Worked example: changedParam 0x14 shifted left by 6 gives 0x500, and masking gives
            // 0x100, so the provider's own bits are dropped.
            contentLambda.invoke(value, measurer, content, composer, combined)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the output from the previous composition of this group.
            composer.skipToGroupEnd()
        }

        // The restart scope re-runs ContextMenu with the caller's original changed value, not the
        // locally widened one.
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ContextMenuLambda(this, content, changed, 1) as (Composer, Int) -> Unit)
        }
    }
}
