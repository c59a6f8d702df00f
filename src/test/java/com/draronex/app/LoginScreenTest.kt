package com.draronex.app

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.ui.AuthRepository
import app.ui.ComposeEmptyActivityTheme
import app.ui.LoginScreen
import app.ui.MultiWrapper
import app.ui.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** LoginScreen with a real AuthRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LoginScreenTest {
    private val backend = BackendStub().start()
    private lateinit var repo: AuthRepository
    private var signedIn = 0
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @Before
    fun compose() {
        AndroidKeyStoreStub.install()
        repo = AuthRepository(ApplicationProvider.getApplicationContext(), MultiWrapper(8, 0.toByte()))
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent { ComposeEmptyActivityTheme { LoginScreen(repo, { signedIn++ }, {}) } }
        Screen.idle()
    }

    @After
    fun stop() {
        // A composition left running stalls the next test's frames.
        controller.pause().stop().destroy()
        Screen.idle()
        backend.stop()
    }

    private fun texts() = Screen.texts(activity)

    /** Lays out what changed (idling alone leaves new nodes unplaced), so bounds are current. */
    private fun settle() {
        Screen.idle()
        root(activity.window.decorView).measureAndLayoutForTest()
    }

    private fun click(text: String) {
        settle()
        Screen.click(activity, text)
        settle()
    }

    private fun root(view: View): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(view)!!
    }

    /** Types into the n-th text field from the top (email, code, password, confirmation). */
    private fun type(n: Int, text: String) {
        settle()
        val field = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .sortedBy { it.boundsInRoot.top }[n]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.idle()
    }

    /** Lets the screen's coroutines and the loopback requests run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; on screen: ${texts()}" }
            Thread.sleep(20)
            Screen.idle(50)
        }
    }

    /** The stand-in refuses a second code within a minute; this lets that minute pass. */
    private fun aMinutePasses() =
        (BackendStub::class.java.getDeclaredField("codeSentAt").apply { isAccessible = true }.get(backend) as MutableMap<*, *>).clear()

    /** Texts of the open dialog's window (a dialog is a window of its own). */
    private fun dialogTexts(): List<String> {
        return root(ShadowDialog.getLatestDialog().window!!.decorView).semanticsOwner.getAllSemanticsNodes(true).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun registered(email: String, password: String) = runBlocking {
        repo.sendCaptcha(email)
        assertNull(repo.register(email, backend.mailedCode(email)!!, password))
        repo.saveSession(null, null)
        repo.resetStates()
        aMinutePasses()
    }

    private fun token() = PrefsStore(activity).preferences.getString("tk", null)

    @Test
    fun signsInARegisteredUserAndSavesTheToken() {
        registered("ann@example.com", "secret1")
        type(0, "ann@example.com")
        type(1, "secret1")
        click("登录")
        waitFor { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
        assertEquals("ann@example.com", PrefsStore(activity).preferences.getString("em", null))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        registered("ann@example.com", "secret1")
        type(0, "ann@example.com")
        type(1, "wrong12")
        click("登录")
        waitFor { "邮箱或密码错误" in texts() }
        assertEquals(0, signedIn)
    }

    @Test
    fun registersWithTheMailedCodeWhileTheCountdownRuns() {
        click("注册新账号")
        type(0, "bob@example.com")
        click("发送验证码")
        waitFor { "60s" in texts() }
        waitFor { "59s" in texts() }
        type(1, backend.mailedCode("bob@example.com")!!)
        type(2, "secret1")
        click("注册并登录")
        waitFor { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun resetsThePasswordThenSignsInWithTheNewOne() {
        registered("cy@example.com", "oldpass")
        click("忘记密码？")
        type(0, "cy@example.com")
        click("发送验证码")
        waitFor { "60s" in texts() }
        type(1, backend.mailedCode("cy@example.com")!!)
        type(2, "newpass")
        type(3, "newpass")
        click("保存新密码")
        waitFor { signedIn == 1 }
        assertNull(token())
        click("返回登录")
        click("登录")
        waitFor { signedIn == 2 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        click("注册新账号")
        type(0, "bob@")
        click("发送验证码")
        waitFor { "邮箱格式不正确" in texts() }
        assertNull(backend.mailedCode("bob@"))
        assertTrue("发送验证码" in texts())
    }

    @Test
    fun aSecondCodeWithinAMinuteIsRefusedAsTooFrequent() {
        runBlocking { repo.sendCaptcha("dee@example.com") }
        click("注册新账号")
        type(0, "dee@example.com")
        click("发送验证码")
        waitFor { texts().any { it.startsWith("发送过于频繁") } }
        assertTrue("发送验证码" in texts())
    }

    @Test
    fun backAsksBeforeLeaving() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        assertTrue("确定要离开登录页面吗？" in dialogTexts())
    }
}
