/*
 * Supplies an initial value chosen by flag, and can be called as a zero-argument function.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Produces a default value picked by [flag]. */
class StateFactory(val flag: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Some flags share a result: 1 and 2 give null, 4 and 5 give CloudLevel(0L), and 9, 10, 12
        // and 13 give Unit.
        when (flag) {
            0 -> return FloatHolder(0.0f)
            1, 2 -> return null
            3 -> return EmptyValue
            4, 5 -> return CloudLevel(0L)
            6 -> return ColorPalette.defaultPalette
            7 -> {
                val observer = SnapshotStateObserver(StateHolder(2))
                // The observer is started before it is returned.
                observer.start()
                return observer
            }
            8 -> return CacheStats()
            9, 10, 12, 13 -> return Unit
            11 -> return IntHolder(0)
            else -> return mutableStateOf("")
        }
    }
}
