package com.draronex.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reads and touches a composed window the way a user sees it (no ui-test library is served). */
object Screen {
    fun idle(millis: Long = 200) {
        // Compose signals state writes made outside composition once per frame; a signal queued when an
        // earlier test ended is dropped with its looper and would keep later screens from updating.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The composed view in [view]'s tree (an activity's or a dialog's window). */
    fun root(view: View): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(view) ?: error("no composed view")
    }

    private fun root(activity: Activity): ViewRootForTest = root(activity.window.decorView)

    /** Idles, then lays out what changed (idling alone leaves new nodes unplaced), so bounds are current. */
    fun settle(activity: Activity) {
        idle()
        root(activity).measureAndLayoutForTest()
    }

    /** Each test has its own app folders, while FileProvider keeps the first test's roots in a static cache. */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun nodes(activity: Activity): List<SemanticsNode> = root(activity).semanticsOwner.getAllSemanticsNodes(true)

    fun texts(activity: Activity): List<String> = texts(nodes(activity))

    private fun texts(nodes: List<SemanticsNode>): List<String> = nodes.flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Texts of the latest dialog's window (a dialog is a window of its own). */
    fun dialogTexts(): List<String> = texts(root(ShadowDialog.getLatestDialog().window!!.decorView).semanticsOwner.getAllSemanticsNodes(true))

    /** Lets the screen's coroutines and the loopback requests run until [done]. */
    fun waitFor(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; on screen: ${texts(activity)}" }
            Thread.sleep(20)
            idle(50)
        }
    }

    /** Types into the [n]-th text field from the top. */
    fun type(activity: Activity, n: Int, text: String) {
        settle(activity)
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .sortedBy { it.boundsInRoot.top }[n]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun click(activity: Activity, text: String) {
        settle(activity)
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val view = root(activity).view
        val b = node.boundsInRoot
        val x = (b.left + b.right) / 2
        val y = (b.top + b.bottom) / 2
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle(activity)
    }
}
