package com.draronex.app.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeEmptyActivityTheme
import com.draronex.app.App
import com.draronex.app.Screen
import com.draronex.app.data.db.DownloadTaskEntity
import com.draronex.app.data.download.DownloadManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.robolectric.Robolectric
import stubs.DriveStubServer

/**
 * A drive screen composed in a ComponentActivity with the app's theme, read and touched in every
 * window (the screens' sheets and dialogs are windows of their own), through the semantics actions.
 */
class DriveUi(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        activity.setContent { ComposeEmptyActivityTheme { content() } }
        idle()
    }

    /**
     * Idles the main looper, then lays the windows out: under Robolectric nothing draws, and a
     * composed view measures the changes of a recomposition when it draws.
     */
    fun idle(millis: Long = 100) {
        var left = millis
        do {
            Screen.idle(minOf(left, 16))
            roots().forEach { it.measureAndLayoutForTest() }
            left -= 16
        } while (left > 0)
    }

    private fun roots(): List<ViewRootForTest> {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return WindowManagerGlobal.getInstance().windowViews.mapNotNull { find(it) }
    }

    private fun nodes(): List<SemanticsNode> = roots().reversed().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Idles the main looper until [get] gives a value (the stand-ins answer on their own threads). */
    fun <T> await(what: String = "the screen", get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            get()?.let { idle(400); return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
            Thread.sleep(20)
            idle()
        }
    }

    fun waitUntil(what: String, cond: () -> Boolean) = await(what) { true.takeIf { cond() } }

    fun waitText(text: String) = waitUntil("\"$text\"") { texts().any { it.contains(text) } }

    /** Clicks in turn the topmost clickable node showing each text or an icon so described (or the clickable around it). */
    fun click(vararg what: String) = what.forEach { act(it, SemanticsActions.OnClick) }

    /** Long-presses the topmost node showing [text] (or the one around it that takes a long press). */
    fun longClick(text: String) = act(text, SemanticsActions.OnLongClick)

    private fun act(text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        waitUntil("\"$text\"") { nodes().any { text in it.labels() } }
        val node = nodes().filter { n -> text in n.labels() }.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(action) != null }
        } ?: throw AssertionError("nothing clickable shows \"$text\": ${texts()}")
        node.config[action].action!!.invoke()
        idle(400)
    }

    /** Clicks each step's first text and waits until its second shows. */
    fun walk(vararg steps: Pair<String, String>) = steps.forEach { (text, shown) -> click(text); waitText(shown) }

    /** The text in the field labelled [label]. */
    fun field(label: String): String? =
        nodes().first { label in it.texts() }.config.getOrNull(SemanticsProperties.EditableText)?.text

    /** Replaces the text of the field that shows [current] (its text or its label). */
    fun type(current: String, text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.texts().any { t -> t == current } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(400)
    }

    companion object {
        fun app(): App = androidx.test.core.app.ApplicationProvider.getApplicationContext()

        val db get() = app().database
        val dm get() = app().downloadManager

        /** The finished download tasks once [names] all finished. */
        fun finishedDownloads(vararg names: String): List<DownloadTaskEntity> = runBlocking {
            withTimeout(20_000) {
                dm.tasks.first { list ->
                    names.all { n -> list.any { it.fileName == n && it.status == DownloadManager.STATUS_DONE } }
                }
            }
        }
    }
}

/**
 * A drive screen test: its stand-in [stub] runs through each test; [show] composes the screen (on the
 * account [stored] put in its DAO) and waits for its listing.
 */
abstract class DriveTest<S : DriveStubServer>(val stub: S) {
    lateinit var ui: DriveUi

    init {
        stub.start()
    }

    @After
    fun stop() = stub.stop()

    fun <D> stored(dao: D, save: suspend D.() -> Unit): D = dao.also { runBlocking { it.save() } }

    fun show(content: @Composable () -> Unit) {
        ui = DriveUi(content)
        ui.waitText("note.txt")
    }
}
