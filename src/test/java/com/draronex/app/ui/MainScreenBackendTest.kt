package com.draronex.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui.AuthRepository
import app.ui.ComposeEmptyActivityTheme
import app.ui.MainScreen
import app.ui.MultiWrapper
import app.ui.RootRoute
import app.ui.SponsorScreen
import app.ui.UserSession
import com.draronex.app.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The main screen's backend parts (notice, sponsor) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenBackendTest {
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
}
