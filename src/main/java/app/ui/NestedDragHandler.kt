package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * NestedScrollConnection for a Java class: its members take value classes (Offset, Velocity, NestedScrollSource),
 * so their JVM names are mangled (onPreScroll-OzD1aCk ...) and Java cannot override them; these forward to the
 * plainly named members below with packed longs (Offset / Velocity) and the source's int (1 UserInput, 2 SideEffect,
 * 3 Relocate). The flings return a Velocity (velocityBox).
 */
interface NestedDragHandler : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(onPreScroll(sourceValue(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(onPostScroll(consumed.packedValue, sourceValue(source), available.packedValue))

    override suspend fun onPreFling(available: Velocity): Velocity = onPreFling(velocityPacked(available)) as Velocity

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        onPostFling(velocityPacked(consumed), velocityPacked(available)) as Velocity

    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(consumed: Long, source: Int, available: Long): Long

    suspend fun onPreFling(available: Long): Any?

    suspend fun onPostFling(consumed: Long, available: Long): Any?
}

private fun sourceValue(source: NestedScrollSource): Int = when (source) {
    NestedScrollSource.UserInput -> 1
    NestedScrollSource.SideEffect -> 2
    else -> 3
}

private fun velocityPacked(v: Velocity): Long =
    (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Velocity's y of a packed value (Velocity.getY-impl, mangled). */
fun velocityY(packed: Long): Float = Float.fromBits(packed.toInt())

/** Velocity of a packed value: x high 32 bits, y low. */
fun velocityOf(packed: Long): Velocity = Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Velocity's box of a packed value (its box constructor is not callable from Java). */
fun velocityBox(packed: Long): Any = velocityOf(packed)
