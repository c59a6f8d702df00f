package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * A PopupPositionProvider that Java can implement: PopupPositionProvider.calculatePosition takes and returns value
 * classes (its JVM name is mangled), so a Java provider implements [calculateOffset] on the packed longs instead
 * (window and content sizes and the result as IntSize / IntOffset packed values).
 */
interface PopupPositionCalculator : PopupPositionProvider {
    fun calculateOffset(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset(calculateOffset(anchorBounds, windowSize.packedValue, layoutDirection, popupContentSize.packedValue))
}
