@file:JvmName("DensityCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

// Written from its caller ScaledMeasureScope (compose ui's IntrinsicsMeasureScope copy over R8's trimmed Density):
// the copy's plain-named members as Density's mangled ones, on packed values (Dp as float, TextUnit/Size/DpSize
// as long). Pairs of one JVM shape (two float->float, two long->float, two long->long) are told apart only by the
// copy's names; each plain member forwards to the wrapped scope's same member, so the pairing does not change
// what is returned. The one float->long is Dp.toSp (Density's Float.toSp goes through it).

interface DensityScopeBridge : IntrinsicMeasureScope {
    fun mapFloat(value: Float): Float
    fun mapFloatToDp(value: Float): Float
    fun mapToFloat(value: Long): Float
    fun mapToDp(value: Long): Float
    fun mapToInt(value: Float): Int
    fun mapIntToFloat(value: Int): Float
    fun mapToLong(value: Float): Long
    fun mapLong(value: Long): Long
    fun mapLongToLong(value: Long): Long
    fun isLowDensity(): Boolean

    override fun Dp.toPx(): Float = mapFloat(value)
    override fun Float.toDp(): Dp = Dp(mapFloatToDp(this))
    override fun TextUnit.toPx(): Float = mapToFloat(packedValue)
    override fun TextUnit.toDp(): Dp = Dp(mapToDp(packedValue))
    override fun Dp.roundToPx(): Int = mapToInt(value)
    override fun Int.toDp(): Dp = Dp(mapIntToFloat(this))
    override fun Dp.toSp(): TextUnit = TextUnit(mapToLong(value))
    override fun DpSize.toSize(): Size = Size(mapLong(packedValue))
    override fun Size.toDpSize(): DpSize = DpSize(mapLongToLong(packedValue))
    override val isLookingAhead: Boolean
        get() = isLowDensity()
}

/** The same members on a library Density, for Java (the wrapped scope is the library's). */
fun mapFloat(density: Density, value: Float): Float = with(density) { Dp(value).toPx() }
fun mapFloatToDp(density: Density, value: Float): Float = with(density) { value.toDp().value }
fun mapToFloat(density: Density, value: Long): Float = with(density) { TextUnit(value).toPx() }
fun mapToDp(density: Density, value: Long): Float = with(density) { TextUnit(value).toDp().value }
fun mapToInt(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }
fun mapIntToFloat(density: Density, value: Int): Float = with(density) { value.toDp().value }
fun mapToLong(density: Density, value: Float): Long = with(density) { Dp(value).toSp().packedValue }
fun mapLong(density: Density, value: Long): Long = with(density) { DpSize(value).toSize().packedValue }
fun mapLongToLong(density: Density, value: Long): Long = with(density) { Size(value).toDpSize().packedValue }
