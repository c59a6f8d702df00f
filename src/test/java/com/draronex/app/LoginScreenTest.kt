package com.draronex.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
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
import stubs.BackendStub

/** LoginScreen with a real AuthRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend = BackendStub().start()
    private val repo = AuthRepository(ApplicationProvider.getApplicationContext(), MultiWrapper(8, 0))
    private var signedIn = 0
    private lateinit var activity: ComponentActivity

    @Before
    fun compose() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeEmptyActivityTheme { LoginScreen(repo, { signedIn++ }, {}) } }
        Screen.idle()
    }

    @After
    fun stop() = backend.stop()

    private fun texts() = Screen.texts(activity)

    /** Types into the n-th text field from the top (email, code, password, confirmation). */
    private fun type(n: Int, text: String) {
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

    private fun registered(email: String, password: String) = runBlocking {
        repo.sendCaptcha(email)
        assertNull(repo.register(email, backend.mailedCode(email)!!, password))
        repo.saveSession(null, null)
        aMinutePasses()
    }

    private fun token() = PrefsStore(activity).preferences.getString("tk", null)

    @Test
    fun signsInARegisteredUserAndSavesTheToken() {
        registered("ann@example.com", "secret1")
        type(0, "ann@example.com")
        type(1, "secret1")
        Screen.click(activity, "登录")
        waitFor { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
        assertEquals("ann@example.com", PrefsStore(activity).preferences.getString("em", null))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        registered("ann@example.com", "secret1")
        type(0, "ann@example.com")
        type(1, "wrong12")
        Screen.click(activity, "登录")
        waitFor { "邮箱或密码错误" in texts() }
        assertEquals(0, signedIn)
    }

    @Test
    fun registersWithTheMailedCodeWhileTheCountdownRuns() {
        Screen.click(activity, "注册新账号")
        type(0, "bob@example.com")
        Screen.click(activity, "发送验证码")
        waitFor { "60s" in texts() }
        Screen.idle(3_000)
        assertTrue("57s" in texts())
        type(1, backend.mailedCode("bob@example.com")!!)
        type(2, "secret1")
        Screen.click(activity, "注册并登录")
        waitFor { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun resetsThePasswordThenSignsInWithTheNewOne() {
        registered("cy@example.com", "oldpass")
        Screen.click(activity, "忘记密码？")
        type(0, "cy@example.com")
        Screen.click(activity, "发送验证码")
        waitFor { "60s" in texts() }
        type(1, backend.mailedCode("cy@example.com")!!)
        type(2, "newpass")
        type(3, "newpass")
        Screen.click(activity, "保存新密码")
        waitFor { signedIn == 1 }
        assertNull(token())
        Screen.click(activity, "返回登录")
        Screen.click(activity, "登录")
        waitFor { signedIn == 2 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        Screen.click(activity, "注册新账号")
        type(0, "bob@")
        Screen.click(activity, "发送验证码")
        waitFor { "邮箱格式不正确" in texts() }
        assertNull(backend.mailedCode("bob@"))
        assertTrue("发送验证码" in texts())
    }

    @Test
    fun asecondCodeWithinAMinuteIsRefusedAsTooFrequent() {
        runBlocking { repo.sendCaptcha("dee@example.com") }
        Screen.click(activity, "注册新账号")
        type(0, "dee@example.com")
        Screen.click(activity, "发送验证码")
        waitFor { texts().any { it.startsWith("发送过于频繁") } }
        assertTrue("发送验证码" in texts())
    }

    @Test
    fun backAsksBeforeLeaving() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        assertTrue("确定要离开登录页面吗？" in texts())
    }
}
