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
import app.ui.AuthRepository
import app.ui.ComposeEmptyActivityTheme
import app.ui.MainContent
import app.ui.MainScreen
import app.ui.MultiWrapper
import app.ui.RootRoute
import app.ui.SettingsScreen
import app.ui.SettingsStore
import app.ui.SponsorScreen
import app.ui.UserProfile
import app.ui.UserSession
import app.ui.EmergencyContactScreen
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertFalse
import com.draronex.app.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The main screen's frame, its backend parts (notice, sponsor) against the backend stand-in, and the settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var activity: ComponentActivity
    private lateinit var backend: BackendStub
    private lateinit var repo: AuthRepository

    @Before
    fun start() {
        AndroidKeyStoreStub.install()
        backend = BackendStub().start()
        repo = AuthRepository(app, MultiWrapper(8, 0.toByte()))
    }

    @After fun stop() = backend.stop()

    /** Runs the main looper until [done] holds (backend answers come back there). */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; on screen: " + texts() }
            Thread.sleep(10)
        }
    }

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

    @Test
    fun theBackendsNoticeShowsOnceAsADialog() {
        backend.noticeText = "今晚维护"
        show { MainScreen(repo, RootRoute.SYSTEM, {}, {}) }
        await { "今晚维护".takeIf { it in texts() } }
        click("知道了")
        assertTrue("今晚维护" !in texts())
    }

    @Test
    fun sponsorOrderShowsUnpaidThenPaidOnceTheProviderMarksIt() {
        runBlocking {
            repo.sendCaptcha("s@example.com")
            repo.register("s@example.com", backend.mailedCode("s@example.com")!!, "secret1")
        }
        show { SponsorScreen(repo, UserSession(repo.userState), {}, {}) }
        await { "月度赞助  ¥6.00 / 30 天".takeIf { it in texts() } }
        click("创建订单")
        val order = await { texts().firstOrNull { it.startsWith("订单号 ") } }
        assertTrue(order, order.endsWith("待支付"))
        backend.markPaid(order.removePrefix("订单号 ").removeSuffix(" · 待支付"))
        await { "支付成功，赞助已生效".takeIf { it in texts() } }
        assertTrue("赞助已生效" in texts())
    }

    @Test
    fun mineTabShowsTheAccountAndOpensTutorialAndSettings() {
        app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit()
        show { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null), UserProfile("m@example.com", false, true)) { _, _ -> } }
        click("我的")
        assertTrue(texts().toString(), "m@example.com" in texts() && "赞助已生效" in texts())
        click("使用教程")
        assertTrue(texts().toString(), "登录网盘账号" in texts())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        click("设置")
        assertTrue(texts().toString(), "下载线程" in texts())
    }

    @Test
    fun accountDialogLogsOut() {
        app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit()
        var loggedOut = false
        show { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null), UserProfile("m@example.com", false, false), { loggedOut = true }) { _, _ -> } }
        click("我的")
        click("退出登录")
        click("退出登录")
        click("确定")
        assertTrue(loggedOut)
    }

    @Test
    fun agreeingToTheTermsStoresItAndHidesThem() {
        show { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        assertTrue(texts().toString(), "使用条款与免责声明" in texts())
        click("同意")
        assertTrue(app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_shown", false))
        assertFalse("使用条款与免责声明" in texts())
    }

    @Test
    fun emergencyContactRowsOpenTheirLinks() {
        show { EmergencyContactScreen({}, {}) }
        click("Telegram 群聊")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/example_group", intent.dataString)
    }
}
