package app.ui

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope

// Written from its caller ScaledMeasureScope: compose ui's IntrinsicsMeasureScope.layout result (an anonymous
// MeasureResult in the library; intrinsics place nothing).
class IntrinsicsLayoutResult(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    override val rulers: (RulerScope.() -> Unit)?,
) : MeasureResult {
    override fun placeChildren() {}
}
