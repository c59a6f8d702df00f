package app.ui

import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.core.os.HandlerCompat
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The parts of AndroidUiDispatcher (compose ui's copy) that R8 moved out of it: its dispatch callback, its frame
 * clock and the Main dispatcher's factory (the library's are private members of AndroidUiDispatcher).
 */

/**
 * AndroidUiDispatcher's callback, posted both to the handler and to the choreographer: whichever comes first runs
 * the queued tasks; the frame also runs the frame callbacks queued for it.
 */
class FrameDispatch(private val dispatcher: AndroidUiDispatcher) : Choreographer.FrameCallback, Runnable {
    override fun run() {
        dispatcher.runQueuedTasks()
        synchronized(dispatcher.queueLock) {
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this)
                dispatcher.frameScheduled = false
            }
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        dispatcher.handler.removeCallbacks(this)
        dispatcher.runQueuedTasks()
        // The list is swapped for the spare one under the lock, so callbacks posted while these run wait for the next frame.
        val toRun = synchronized(dispatcher.queueLock) {
            if (!dispatcher.frameScheduled) return
            dispatcher.frameScheduled = false
            val callbacks = dispatcher.frameCallbacks
            dispatcher.frameCallbacks = dispatcher.pendingCallbacks
            dispatcher.pendingCallbacks = callbacks
            callbacks
        }
        for (callback in toRun) {
            (callback as Choreographer.FrameCallback).doFrame(frameTimeNanos)
        }
        toRun.clear()
    }
}

/**
 * AndroidUiDispatcher's frame clock (compose AndroidUiFrameClock): a frame callback goes through the dispatcher's
 * frame queue when the caller runs on that dispatcher, else straight to the choreographer.
 */
class VsyncFrameCallback(val choreographer: Choreographer, private val dispatcher: AndroidUiDispatcher?) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        val uiDispatcher = dispatcher ?: coroutineContext[ContinuationInterceptor] as? AndroidUiDispatcher
        return suspendCancellableCoroutine { co ->
            val callback = Choreographer.FrameCallback { frameTimeNanos -> co.resumeWith(runCatching { onFrame(frameTimeNanos) }) }
            if (uiDispatcher != null && uiDispatcher.choreographer == choreographer) {
                uiDispatcher.postFrame(callback)
                co.invokeOnCancellation { uiDispatcher.removeFrame(callback) }
            } else {
                choreographer.postFrameCallback(callback)
                co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
    }
}

private fun AndroidUiDispatcher.postFrame(callback: Choreographer.FrameCallback) {
    synchronized(queueLock) {
        frameCallbacks.add(callback)
        if (!frameScheduled) {
            frameScheduled = true
            choreographer.postFrameCallback(frameCallback)
        }
    }
}

private fun AndroidUiDispatcher.removeFrame(callback: Choreographer.FrameCallback) {
    synchronized(queueLock) { frameCallbacks.remove(callback) }
}

/**
 * Builds AndroidUiDispatcher's Main context: a dispatcher on the main Looper with the main thread's Choreographer
 * (fetched on the main thread when called elsewhere), plus its frame clock.
 */
object ChoreographerProvider : () -> CoroutineContext {
    override fun invoke(): CoroutineContext {
        val choreographer =
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Choreographer.getInstance()
            } else {
                runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
            }
        val dispatcher = AndroidUiDispatcher(choreographer, HandlerCompat.createAsync(Looper.getMainLooper()))
        return dispatcher.plus(dispatcher.vsyncFrameCallback)
    }
}
