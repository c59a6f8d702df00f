package com.draronex.app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeEmptyActivityTheme
import app.ui.IntegrityErrorScreen
import app.ui.OfflineScreen
import com.draronex.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The root screens the boot shows, composed the way RootScreen calls them (their Kotlin forms). */
@RunWith(RobolectricTestRunner::class)
class RootScreensTest {
    private var controller: ActivityController<ComponentActivity>? = null

    /** Ends the window and lets the buttons' ripples finish: a frame left pending would stop later tests' recomposition. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle(2000)
    }

    /** Taps a button through its click action (no touch, so no ripple keeps frames coming). */
    private fun tap(activity: ComponentActivity, text: String) {
        Screen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent { ComposeEmptyActivityTheme { content() } }
        Screen.idle()
        return activity
    }

    @Test
    fun integrityErrorOnlyExits() {
        var exits = 0
        val activity = show { IntegrityErrorScreen({ exits++ }) }
        assertTrue(Screen.texts(activity).containsAll(listOf("应用完整性校验失败", "Nimbra")))
        tap(activity, "退出应用")
        assertEquals(1, exits)
    }

    @Test
    fun offlineRetriesAndExits() {
        val calls = mutableListOf<String>()
        val activity = show { OfflineScreen({ calls += "retry" }, { calls += "exit" }) }
        assertTrue("网络连接不可用" in Screen.texts(activity))
        tap(activity, "重试")
        tap(activity, "退出应用")
        assertEquals(listOf("retry", "exit"), calls)
    }
}
