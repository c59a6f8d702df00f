/*
 * Renders the main tabs, the settings, notice and sponsor screens and the contact screen in
 * DriveUi, with a BackendStub server started before each test and stopped after it. Setup installs
 * AndroidKeyStoreStub before building the AuthRepository that the notice and sponsor screens take.
 * The tests check what was written by reading shared preferences and a fresh SettingsStore.
 */
package com.draronex.app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ui.AuthRepository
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The main screen's frame, its backend parts (notice, sponsor) against the backend stand-in, and the settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var backend: BackendStub
    private lateinit var repo: AuthRepository
    private lateinit var ui: DriveUi

    @Before
    fun start() {
        AndroidKeyStoreStub.install()
        backend = BackendStub().start()
        repo = AuthRepository(app, MultiWrapper(8, 0.toByte()))
    }

    @After fun stop() = backend.stop()

    @Test
    fun bottomBarSwitchesBetweenTheFourTabs() {
        ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        // Each tab label shows once here, and the starting screen shows its paste-and-resolve
        // button.
        assertEquals(4, listOf("解析", "网盘", "下载", "我的").count { it in ui.texts() })
        assertTrue(ui.texts().toString(), "粘贴并解析" in ui.texts())
        ui.click("网盘")
        assertTrue(ui.texts().toString(), "小飞机网盘" in ui.texts())
        ui.click("下载")
        assertTrue("小飞机网盘" !in ui.texts())
        assertEquals(2, ui.texts().count { it == "下载" }) // the top bar's title and the tab
        ui.click("我的")
        assertEquals(2, ui.texts().count { it == "我的" })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun threadCountSetInSettingsIsStoredAndReadBack() {
        val settings = SettingsStore(app)
        ui = DriveUi { SettingsScreen(TopAppBarDefaults.pinnedScrollBehavior(), RootRoute.SYSTEM, {}, settings) }
        // 64 threads is what a fresh store shows before any change.
        assertTrue("64 线程" in ui.texts())
        ui.click("百度网盘")
        // The field is found by its text 1-512. 600 lies above that range and is stored as 512,
        // which is read back below both from this store and from a new one built on the same
        // preferences.
        ui.type("1-512", "600")
        ui.click("确定")
        assertEquals(512, settings.downloadThreads("baidu"))
        assertEquals(512, SettingsStore(app).downloadThreads("baidu"))
        assertTrue(ui.texts().toString(), "512 线程" in ui.texts())
    }

    @Test
    fun theBackendsNoticeShowsOnceAsADialog() {
        backend.noticeText = "今晚维护"
        ui = DriveUi { MainScreen(repo, RootRoute.SYSTEM, {}, {}) }
        // The notice comes from the backend, so the test waits for it to show before pressing the
        // dismiss button.
        ui.waitText("今晚维护")
        ui.click("知道了")
        assertTrue("今晚维护" !in ui.texts())
    }

    @Test
    fun sponsorOrderShowsUnpaidThenPaidOnceTheProviderMarksIt() {
        runBlocking {
            repo.sendCaptcha("s@example.com")
            // Registration uses the code the backend records as mailed, so the sponsor screen
            // opens for a logged-in user.
            repo.register("s@example.com", backend.mailedCode("s@example.com")!!, "secret1")
        }
        ui = DriveUi { SponsorScreen(repo, UserSession(repo.userState), {}, {}) }
        ui.waitText("月度赞助  ¥6.00 / 30 天")
        ui.click("创建订单")
        // The order line reads 订单号 <id> · 待支付 until paid; the id is cut out from between that
        // prefix and suffix to mark it paid on the backend.
        val order = ui.await { ui.texts().firstOrNull { it.startsWith("订单号 ") } }
        assertTrue(order, order.endsWith("待支付"))
        backend.markPaid(order.removePrefix("订单号 ").removeSuffix(" · 待支付"))
        // The test changes only the backend, so the screen has to pick up the payment by itself.
        ui.waitText("支付成功，赞助已生效")
        assertTrue("赞助已生效" in ui.texts())
    }

    @Test
    fun mineTabShowsTheAccountAndOpensTutorialAndSettings() {
        // With onboarding_shown set, the terms dialog that agreeingToTheTermsStoresItAndHidesThem
        // expects stays hidden and does not cover the tab.
        app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit()
        ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null), UserProfile("m@example.com", false, true)) { _, _ -> } }
        ui.click("我的")
        assertTrue(ui.texts().toString(), "m@example.com" in ui.texts() && "赞助已生效" in ui.texts())
        ui.click("使用教程")
        assertTrue(ui.texts().toString(), "登录网盘账号" in ui.texts())
        // Back is dispatched through the activity and idled so the tutorial closes before settings
        // is clicked.
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.idle()
        ui.click("设置")
        assertTrue(ui.texts().toString(), "下载线程" in ui.texts())
    }

    @Test
    fun accountDialogLogsOut() {
        app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit()
        var loggedOut = false
        ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null), UserProfile("m@example.com", false, false), { loggedOut = true }) { _, _ -> } }
        // 退出登录 is clicked twice: the second click matches the topmost copy, in the window the
        // first one opened, before 确定 confirms.
        ui.click("我的", "退出登录", "退出登录", "确定")
        assertTrue(loggedOut)
    }

    @Test
    fun agreeingToTheTermsStoresItAndHidesThem() {
        ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        // No onboarding_shown flag is set here, so the terms show first.
        assertTrue(ui.texts().toString(), "使用条款与免责声明" in ui.texts())
        ui.click("同意")
        assertTrue(app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_shown", false))
        assertFalse("使用条款与免责声明" in ui.texts())
    }

    @Test
    fun emergencyContactRowsOpenTheirLinks() {
        ui = DriveUi { EmergencyContactScreen({}, {}) }
        ui.click("Telegram 群聊")
        // Robolectric's shadow records the intent the row started instead of launching anything.
        val intent = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/example_group", intent.dataString)
    }
}
