package app.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/**
 * A semantics block that labels a node with [label]. Kind 2 (TooltipPopupContent, material3's
 * TooltipPopup): the tooltip's pane, announced politely, titled with the tooltip's description.
 */
class SemanticsLabelBlock(private val label: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
        receiver.paneTitle = label
    }
}
