@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.CursorHandleHeight
import androidx.compose.foundation.text.CursorHandleWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Dp

/**
 * foundation's private DefaultCursorHandle (AndroidCursorHandle.android.kt), which
 * CursorHandleContent draws: a Spacer of the handle's size drawing the handle in the selection
 * colors' handle color (CursorHandleCalls.drawCursorHandle). A null modifier is the plain Modifier.
 */
object CursorHandleIcon {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier?) {
        val handleColor = LocalTextSelectionColors.current.handleColor
        Spacer(
            (modifier ?: Modifier).size(CursorHandleWidth, CursorHandleHeight)
                .drawWithCache { drawCursorHandle(this, handleColor.value.toLong()) }
        )
    }

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1/2/4/8 leave each unspecified. */
    @JvmStatic
    fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.requiredSizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )
}
