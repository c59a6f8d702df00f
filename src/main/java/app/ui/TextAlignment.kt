package app.ui

import androidx.compose.ui.text.style.TextAlign

/**
 * `new TextAlignment(n)` in the decompiled files is the boxed TextAlign of value n (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End); Java can't box it itself (TextAlign's box-impl is mangled). build/NAMES.md.
 */
object TextAlignment {
    @JvmStatic
    fun of(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
