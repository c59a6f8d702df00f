/*
 * Runs one of four suspending jobs chosen by kind, each casting first and second to the types that
 * job expects, so a mismatched pair fails with ClassCastException. The three later kinds share a
 * pattern: set up some state, suspend until a signal or block finishes, then undo that state in
 * finally so cancellation also cleans up.
 */
package app.ui

import android.os.Build
import android.os.Looper

/**
 * Suspending jobs tied to a view or a piece of composition state; [kind] selects which one runs
 * and how [first] and [second] are interpreted.
 */
internal class ViewEffectJob(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val host = first as DragAnchorState
                val config = second as ComposableFunction3
                androidx.compose.material3.internal.a.b(
                    AnchorDragCallback(host, 3),
                    AnchorDragBlock(config, host, null, 3),
                )
            }
            // Starts an action mode for the view and keeps it open until completion's signal
            // fires.
            1 -> {
                val ve = first as ViewEffect
                val observer = ve.snapshotObserver
                val view = ve.nativePtr
                val attachedView = second as Measurer
                val completion = DragGateKey()
                var controller =
                    EffectController(
                        completion,
                        EffectCallback(ve, attachedView, 0),
                        EffectCallback(ve, attachedView, 1),
                        view,
                    )
                // paintConfig, when set, may swap in its own controller; a null return keeps the
                // default one.
                val result = ve.paintConfig
                if (result != null) {
                    val transformed = result.invoke(controller)
                    if (transformed != null) {
                        controller = transformed
                    }
                }
                val looper = Looper.myLooper()
                // The action mode is started directly only on the thread whose looper serves the
                // view's handler; otherwise the start is posted to that thread.
                if (looper == view.getHandler()?.getLooper()) {
                    val android6Mode =
                        if (Build.VERSION.SDK_INT >= 23) {
                            ActionModeStarter.startActionMode(view, ActionCallback(controller))
                        } else {
                            view.startActionMode(ActionModeCallback(controller))
                        }
                    // If no action mode was created, the job returns at once, without waiting or
                    // running the cleanup below.
                    if (android6Mode == null) return
                    ve.actionMode = android6Mode
                } else {
                    // Not on the view's thread: start the action mode from a posted runnable.
                    var r = ve.pendingStart
                    // An already pending runnable is reused, so repeated runs post the same
                    // object.
                    if (r == null) {
                        r = EffectRunnable(ve, controller, completion, 0)
                        ve.pendingStart = r
                    }
                    view.post(r)
                }
                try {
                    Completions.await(completion.signal)
                } finally {
                    observer.clear()
                    val closeable = ve.actionMode
                    if (closeable != null) {
                        closeable.finish()
                    }
                    val r2 = ve.pendingStart
                    if (r2 != null) {
                        // Removing the posted start keeps it from opening an action mode after the
                        // job has ended.
                        view.removeCallbacks(r2)
                    }
                    ve.actionMode = null
                    ve.pendingStart = null
                }
            }
            2 -> {
                val state = second as ContextMenuState
                val beh = (first as ContextMenuProvider).wrapSessionLive
                try {
                    // wrapSessionLive holds the state only while its signal is awaited.
                    beh.value = state
                    Completions.await(state.signal)
                } finally {
                    beh.value = null
                }
            }
            else -> {
                val block = second as PendingAction
                val mode = first as DelayedEffect
                try {
                    // When immediate is set the block runs directly; otherwise it goes through
                    // Timeouts.runWithTimeout with 1500L.
                    if (mode.immediate) {
                        block.invoke()
                    } else {
                        Timeouts.runWithTimeout(1500L, SetSleepMinimum(block, null, 2))
                    }
                } finally {
                    // active is cleared even when the block throws or the job is cancelled.
                    mode.active.value = false
                }
            }
        }
    }
}
