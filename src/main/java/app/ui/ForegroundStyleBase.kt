@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * ui-text TextForegroundStyle (internal) for a Java style: its color property takes the value class Color, so its
 * JVM getter is mangled (getColor-0d7_KjU) and Java cannot override it; this hands over the packed color bits.
 */
abstract class ForegroundStyleBase : TextForegroundStyle {
    final override val color: Color get() = Color(getColor().toULong())

    abstract fun getColor(): Long
}

/** Color.Unspecified's packed bits, for Java. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()
