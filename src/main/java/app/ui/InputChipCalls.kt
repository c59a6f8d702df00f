/*
 * Builds material3 input-chip colour and elevation objects from plain numbers so Java code can
 * construct them. Each Long is turned back into a Color from its packed bits, and each Float is a
 * dp count turned into a Dp. The two token getters hand their Dp values back as bare dp floats.
 * Arguments must follow the constructor's or copy's order exactly: every colour parameter has the
 * same type, so a swapped pair still compiles and simply paints the wrong part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.tokens.InputChipTokens
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the material3 members InputChipDefaults' copy uses whose JVM names or
 * constructors Kotlin mangled for value-class parameters (Color as its long, Dp as float), and of
 * the internal InputChipTokens' Dp tokens (file-level INVISIBLE suppression).
 */
object InputChipCalls {
    /**
     * Color wraps a ULong, which Java sees as a signed long. toULong reinterprets the same 64 bits
     * without changing them, so a value read from Color.value, such as the result of
     * unspecifiedColor(), comes back as the identical colour. Negative longs are normal here. An
     * opaque sRGB colour keeps its alpha in the top byte: Color.Black packs to 0xFF000000 shifted
     * left 32 bits, whose top bit is set, so Java holds it as a negative long.
     */
    private fun color(bits: Long) = Color(bits.toULong())

    /** SelectableChipColors(13 colors), in the constructor's order. */
    @JvmStatic
    fun selectableChipColors(
        containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long,
        disabledContainerColor: Long, disabledLabelColor: Long, disabledLeadingIconColor: Long,
        disabledTrailingIconColor: Long, selectedContainerColor: Long, disabledSelectedContainerColor: Long,
        selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
    ): SelectableChipColors = SelectableChipColors(
        color(containerColor), color(labelColor), color(leadingIconColor), color(trailingIconColor),
        color(disabledContainerColor), color(disabledLabelColor), color(disabledLeadingIconColor),
        color(disabledTrailingIconColor), color(selectedContainerColor), color(disabledSelectedContainerColor),
        color(selectedLabelColor), color(selectedLeadingIconColor), color(selectedTrailingIconColor),
    )

    /** SelectableChipColors."copy-daRQuJA" (an Unspecified color keeps the receiver's). */
    @JvmStatic
    fun copyChipColors(
        colors: SelectableChipColors,
        containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long,
        disabledContainerColor: Long, disabledLabelColor: Long, disabledLeadingIconColor: Long,
        disabledTrailingIconColor: Long, selectedContainerColor: Long, disabledSelectedContainerColor: Long,
        selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
    ): SelectableChipColors = colors.copy(
        color(containerColor), color(labelColor), color(leadingIconColor), color(trailingIconColor),
        color(disabledContainerColor), color(disabledLabelColor), color(disabledLeadingIconColor),
        color(disabledTrailingIconColor), color(selectedContainerColor), color(disabledSelectedContainerColor),
        color(selectedLabelColor), color(selectedLeadingIconColor), color(selectedTrailingIconColor),
    )

    /** SelectableChipElevation(6 Dp), in the constructor's order. */
    @JvmStatic
    fun selectableChipElevation(
        elevation: Float, pressedElevation: Float, focusedElevation: Float,
        hoveredElevation: Float, draggedElevation: Float, disabledElevation: Float,
    ): SelectableChipElevation = SelectableChipElevation(
        elevation.dp, pressedElevation.dp, focusedElevation.dp,
        hoveredElevation.dp, draggedElevation.dp, disabledElevation.dp,
    )

    /** InputChipTokens."getUnselectedOutlineWidth-D9Ej5fM" in dp. */
    @JvmStatic
    fun unselectedOutlineWidth(): Float = InputChipTokens.UnselectedOutlineWidth.value

    /** InputChipTokens."getDraggedContainerElevation-D9Ej5fM" in dp. */
    @JvmStatic
    fun draggedContainerElevation(): Float = InputChipTokens.DraggedContainerElevation.value
}
