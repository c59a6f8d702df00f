@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("SelectionGestureCalls")

package app.ui

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** PointerInputChange.position, packed: its getter's JVM name is mangled (CheckLambda). */
fun pointerPosition(change: PointerInputChange): Long = change.position.packedValue

/** Foundation's internal MouseSelectionObserver.onDrag(position, adjustment), mangled (CheckLambda). */
fun onMouseDrag(observer: MouseSelectionObserver, position: Long, adjustment: SelectionAdjustment): Boolean =
    observer.onDrag(Offset(position), adjustment)
