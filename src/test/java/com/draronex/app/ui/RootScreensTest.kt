package com.draronex.app.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ComposeEmptyActivityTheme
import app.ui.OfflineScreenKt
import app.ui.SplashScreens
import com.draronex.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The root screens the boot shows, composed the way RootScreen calls them (Java, modifier defaulted). */
@RunWith(RobolectricTestRunner::class)
class RootScreensTest {
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeEmptyActivityTheme { content() } }
        Screen.idle()
        return activity
    }

    @Test
    fun splashShowsTheBrand() {
        // The spinner animates forever: compose and lay out once instead of idling the looper.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { ComposeEmptyActivityTheme { SplashScreens.SplashScreen(null, currentComposer, 0, 1) } }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(Screen.texts(activity).containsAll(listOf("D", "Lumora")))
        // End the spinner's composition, then let the frame it asked for run: a frame left pending across tests
        // stops Compose's main dispatcher from scheduling any later one.
        controller.pause().stop().destroy()
        Screen.idle()
    }

    @Test
    fun integrityErrorOnlyExits() {
        var exits = 0
        val activity = show { SplashScreens.IntegrityErrorScreen({ exits++ }, null, currentComposer, 0, 2) }
        assertTrue(Screen.texts(activity).containsAll(listOf("应用完整性校验失败", "Nimbra")))
        Screen.click(activity, "退出应用")
        assertEquals(1, exits)
    }

    @Test
    fun offlineRetriesAndExits() {
        val calls = mutableListOf<String>()
        val activity = show { OfflineScreenKt.OfflineScreen({ calls += "retry" }, { calls += "exit" }, null, currentComposer, 0, 4) }
        assertTrue("网络连接不可用" in Screen.texts(activity))
        Screen.click(activity, "重试")
        Screen.click(activity, "退出应用")
        assertEquals(listOf("retry", "exit"), calls)
    }
}
