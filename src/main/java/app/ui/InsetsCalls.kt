@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.round
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Java-callable forms for InsetsListener (the merged insets callbacks of compose ui's AndroidViewHolder and
 * DialogLayout): their private members, and LayoutCoordinates members that take or return inline classes
 * (Offsets, IntOffsets and IntSizes as their packed longs). The private ones are reached by reflection.
 */
object InsetsCalls {
    /** AndroidViewHolder's private insetToLayoutPosition (its insets callback's onProgress). */
    @JvmStatic
    fun insetToLayoutPosition(holder: AndroidViewHolder, insets: WindowInsetsCompat): WindowInsetsCompat =
        AndroidViewHolder::class.java.getDeclaredMethod("insetToLayoutPosition", WindowInsetsCompat::class.java)
            .apply { isAccessible = true }.invoke(holder, insets) as WindowInsetsCompat

    /** AndroidViewHolder's private member extension Insets.inset(left, top, right, bottom). */
    @JvmStatic
    fun inset(holder: AndroidViewHolder, insets: Insets, left: Int, top: Int, right: Int, bottom: Int): Insets =
        AndroidViewHolder::class.java.getDeclaredMethod("inset", Insets::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(holder, insets, left, top, right, bottom) as Insets

    /** `coordinates.localToRoot(Offset(packed)).round()`, packed. */
    @JvmStatic
    fun localToRootRounded(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
        coordinates.localToRoot(Offset(relativeToLocal)).round().packedValue

    /** `coordinates.findRootCoordinates().size`, packed. */
    @JvmStatic
    fun rootSize(coordinates: LayoutCoordinates): Long = coordinates.findRootCoordinates().size.packedValue

    /** `coordinates.size`, packed. */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

    /** DialogLayout's private decorFitsSystemWindows (DialogLayout itself is file-private). */
    @JvmStatic
    fun decorFitsSystemWindows(dialogLayout: ViewGroup): Boolean =
        dialogLayout.javaClass.getDeclaredField("decorFitsSystemWindows").apply { isAccessible = true }.getBoolean(dialogLayout)
}
