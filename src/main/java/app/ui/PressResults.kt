package app.ui

import androidx.compose.ui.input.pointer.PointerInputChange

/** Told when a press starts and when its pointer is released (RetryingCollector kind 1). */
interface PressListener {
    fun onPress()

    fun onRelease()
}

/**
 * How a long-press wait ends (foundation's LongPressResult, private to the library), as
 * RetryingCollector's last kind reports it: released with the final up change, confirmed by a deep
 * press, or canceled.
 */
sealed class PressResult

class PressReleased(val finalUpEvent: PointerInputChange) : PressResult()

object PressConfirmed : PressResult()

object PressCanceled : PressResult()

/** Gives the next item, or null when there are no more (RetryingCollector.yieldUntilNull). */
fun interface NextItemProvider {
    fun invoke(): Any?
}
