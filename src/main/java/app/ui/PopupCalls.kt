@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

/**
 * Sets the measured size of a popup's content (ui's PopupLayout.popupContentSize, whose setter is
 * name-mangled for Java); the size comes as the app's PackedDimensions (width high, height low).
 */
fun setPopupContentSize(popup: PopupLayout, size: PackedDimensions) {
    popup.popupContentSize = IntSize((size.packedValue shr 32).toInt(), size.packedValue.toInt())
}
