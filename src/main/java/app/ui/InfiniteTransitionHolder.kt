/*
 * Holds the animation list, the paused and running flags and a start time for an infinite
 * transition. run drives its frames through runTransitionFrames while either flag is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collection.MutableVector

class InfiniteTransitionHolder {
    /**
     * The backing array starts with room for 16 animations and a size of 0.
     */
    val animations = MutableVector<InfiniteAnimation>(arrayOfNulls(16), 0)
    val isPaused: MutableState<Boolean> = mutableStateOf(false)
    var startTimeNanos: Long = Long.MIN_VALUE
    val isRunning: MutableState<Boolean> = mutableStateOf(true)

    @Composable
    internal fun run() {
        val ref = remember {mutableStateOf<Any?>(null)}

        // When both flags become false, the LaunchedEffect leaves composition and its frame loop
        // is cancelled.
        if (isRunning.value || isPaused.value) {
            LaunchedEffect(this@InfiniteTransitionHolder) {
                runTransitionFrames(ref, this@InfiniteTransitionHolder, 17)
            }
        }
    }
}
