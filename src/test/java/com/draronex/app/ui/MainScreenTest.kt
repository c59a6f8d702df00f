package com.draronex.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.ui.ComposeEmptyActivityTheme
import app.ui.MainContent
import app.ui.RootRoute
import app.ui.SettingsScreen
import app.ui.SettingsStore
import com.draronex.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's frame and the settings, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var activity: ComponentActivity

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        ShadowDialog.reset() // a dialog an earlier test left open is not this screen's
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeEmptyActivityTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The composed window on top: an open dialog's, else the activity's. */
    private fun nodes(): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return find((dialog?.window ?: activity.window).decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        nodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bottomBarSwitchesBetweenTheFourTabs() {
        show { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        assertEquals(4, listOf("解析", "网盘", "下载", "我的").count { it in texts() })
        assertTrue(texts().toString(), "粘贴并解析" in texts())
        click("网盘")
        assertTrue(texts().toString(), "小飞机网盘" in texts())
        click("下载")
        assertTrue("小飞机网盘" !in texts())
        assertEquals(2, texts().count { it == "下载" }) // the top bar's title and the tab
        click("我的")
        assertEquals(2, texts().count { it == "我的" })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun threadCountSetInSettingsIsStoredAndReadBack() {
        val settings = SettingsStore(app)
        show { SettingsScreen(TopAppBarDefaults.pinnedScrollBehavior(), RootRoute.SYSTEM, {}, settings) }
        assertTrue("64 线程" in texts())
        click("百度网盘")
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("600"))
        shadowOf(Looper.getMainLooper()).idle()
        click("确定")
        assertEquals(512, settings.downloadThreads("baidu"))
        assertEquals(512, SettingsStore(app).downloadThreads("baidu"))
        assertTrue(texts().toString(), "512 线程" in texts())
    }
}
