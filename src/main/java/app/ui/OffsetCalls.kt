@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset

/** Java-callable form of Offset's mangled toString-impl (the copies keep an Offset as its packed long). */
fun offsetToString(packed: Long): String = Offset(packed).toString()

/** Stroke's join / cap getters are mangled: their Paint ordinals (Miter/Butt 0, Round 1, Bevel/Square 2) for the Java copies. */
fun strokeJoinOrdinal(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.join) {
    androidx.compose.ui.graphics.StrokeJoin.Round -> 1
    androidx.compose.ui.graphics.StrokeJoin.Bevel -> 2
    else -> 0
}

fun strokeCapOrdinal(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.cap) {
    androidx.compose.ui.graphics.StrokeCap.Round -> 1
    androidx.compose.ui.graphics.StrokeCap.Square -> 2
    else -> 0
}
