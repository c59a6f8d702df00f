/*
 * Lets Java build and convert compose pointer-input values with Offsets and PointerIds passed as
 * plain longs. Each function wraps its long arguments in the value classes, calls the library, and
 * unwraps any Offset result back to its packed long. The file-level suppression opens the internal
 * PositionCalculator and PointerInputEventData members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PositionCalculator

/**
 * Java-callable forms of compose ui's pointer-input members that take or return inline classes
 * (PointerInputTracker, the MotionEventAdapter copy): Offsets as their packed longs, PointerId as its
 * long, PointerType by MotionEventAdapter's tool-type number (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
 */
object PointerInputCalls {
    /**
     * The long holds an Offset's packed float bits, x in the high 32 bits and y in the low 32
     * bits. The result is packed the same way.
     */
    @JvmStatic
    fun screenToLocal(calculator: PositionCalculator, positionOnScreen: Long): Long =
        calculator.screenToLocal(Offset(positionOnScreen)).packedValue

    @JvmStatic
    fun localToScreen(calculator: PositionCalculator, localPosition: Long): Long =
        calculator.localToScreen(Offset(localPosition)).packedValue

    @JvmStatic
    fun historicalChange(uptimeMillis: Long, position: Long, originalEventPosition: Long): HistoricalChange =
        HistoricalChange(uptimeMillis, Offset(position), Offset(originalEventPosition))

    /**
     * The arguments follow PointerInputEventData's parameter order. Only type needs a lookup;
     * every other long is wrapped in place.
     */
    @JvmStatic
    fun pointerInputEventData(
        id: Long,
        uptime: Long,
        positionOnScreen: Long,
        position: Long,
        down: Boolean,
        pressure: Float,
        type: Int,
        activeHover: Boolean,
        historical: List<HistoricalChange>,
        scrollDelta: Long,
        originalEventPosition: Long,
    ): PointerInputEventData = PointerInputEventData(
        PointerId(id), uptime, Offset(positionOnScreen), Offset(position), down, pressure,
        when (type) {
            // Any number outside 1 to 4, including 0, maps to Unknown, so an unexpected tool type
            // still yields a valid event.
            1 -> PointerType.Touch
            2 -> PointerType.Mouse
            3 -> PointerType.Stylus
            4 -> PointerType.Eraser
            else -> PointerType.Unknown
        },
        activeHover, historical, Offset(scrollDelta), Offset(originalEventPosition),
    )
}
