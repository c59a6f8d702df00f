/*
 * Runs LoginScreen in a ComponentActivity with a real AuthRepository talking to BackendStub,
 * typing into fields and clicking buttons through Screen. compose calls
 * AndroidKeyStoreStub.install before building the repository, then sets the content; stop tears
 * the activity down before stopping the backend. registered creates an account through the
 * repository, then clears the session and the repository's state and lets the code rate limit
 * lapse, so the screen starts signed out. Tests read results from the signedIn counter, from the
 * preferences the repository writes and from the drawn texts.
 */
package com.draronex.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** LoginScreen with a real AuthRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LoginScreenTest {
    private val backend = BackendStub().start()
    private lateinit var repo: AuthRepository
    /**
     * Counts calls of LoginScreen's sign-in callback; each test expects 0 or 1.
     */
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
        // One more idle lets the teardown's work run before the backend stops.
        Screen.idle()
        backend.stop()
    }

    /** The stand-in refuses a second code within a minute; this lets that minute pass. */
    private fun aMinutePasses() =
        (BackendStub::class.java.getDeclaredField("codeSentAt").apply { isAccessible = true }.get(backend) as MutableMap<*, *>).clear()

    private fun registered(email: String, password: String) = runBlocking {
        repo.sendCaptcha(email)
        // register returns null on success, so any message it returns fails the test here.
        assertNull(repo.register(email, backend.mailedCode(email)!!, password))
        // Clearing the session and the repository's state leaves the app signed out, while the
        // account stays on the backend.
        repo.saveSession(null, null)
        repo.resetStates()
        aMinutePasses()
    }

    /**
     * tk is the preference key the token is read from; the sign-in tests require it to be
     * non-blank.
     */
    private fun token() = PrefsStore(activity).preferences.getString("tk", null)

    @Test
    fun signsInARegisteredUserAndSavesTheToken() {
        registered("ann@example.com", "secret1")
        // Fields are counted from the top, so 0 is the email field and 1 the password field.
        Screen.type(activity, 0, "ann@example.com")
        Screen.type(activity, 1, "secret1")
        Screen.click(activity, "登录")
        // Polls for up to 30 seconds, letting the loopback request and the screen's coroutines
        // run.
        Screen.waitFor(activity) { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
        assertEquals("ann@example.com", PrefsStore(activity).preferences.getString("em", null))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        registered("ann@example.com", "secret1")
        Screen.type(activity, 0, "ann@example.com")
        Screen.type(activity, 1, "wrong12")
        Screen.click(activity, "登录")
        Screen.waitFor(activity) { "邮箱或密码错误" in Screen.texts(activity) }
        assertEquals(0, signedIn)
    }

    @Test
    fun registersWithTheMailedCodeWhileTheCountdownRuns() {
        Screen.click(activity, "注册新账号")
        Screen.type(activity, 0, "bob@example.com")
        Screen.click(activity, "发送验证码")
        Screen.waitFor(activity) { "60s" in Screen.texts(activity) }
        // Seeing 60s and then 59s shows the countdown ticking before the code is typed.
        Screen.waitFor(activity) { "59s" in Screen.texts(activity) }
        // mailedCode returns the code the backend recorded for this address.
        Screen.type(activity, 1, backend.mailedCode("bob@example.com")!!)
        Screen.type(activity, 2, "secret1")
        Screen.click(activity, "注册并登录")
        Screen.waitFor(activity) { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun resetsThePasswordThenSignsInWithTheNewOne() {
        registered("cy@example.com", "oldpass")
        Screen.click(activity, "忘记密码？")
        Screen.type(activity, 0, "cy@example.com")
        Screen.click(activity, "发送验证码")
        Screen.waitFor(activity) { "60s" in Screen.texts(activity) }
        // Top-down, the fields of this form are email, code, new password and its confirmation.
        Screen.type(activity, 1, backend.mailedCode("cy@example.com")!!)
        Screen.type(activity, 2, "newpass")
        Screen.type(activity, 3, "newpass")
        Screen.click(activity, "保存新密码")
        Screen.waitFor(activity) { signedIn == 1 }
        assertTrue(token()!!.isNotBlank())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        Screen.click(activity, "注册新账号")
        Screen.type(activity, 0, "bob@")
        Screen.click(activity, "发送验证码")
        Screen.waitFor(activity) { "邮箱格式不正确" in Screen.texts(activity) }
        // A null mailedCode shows the malformed address never reached the backend.
        assertNull(backend.mailedCode("bob@"))
        // The send button still shows its label rather than a countdown.
        assertTrue("发送验证码" in Screen.texts(activity))
    }

    @Test
    fun aSecondCodeWithinAMinuteIsRefusedAsTooFrequent() {
        // Sends the first code through the repository, so the screen's own request falls inside
        // the same minute.
        runBlocking { repo.sendCaptcha("dee@example.com") }
        Screen.click(activity, "注册新账号")
        Screen.type(activity, 0, "dee@example.com")
        Screen.click(activity, "发送验证码")
        // startsWith, because the message can carry more text after this prefix.
        Screen.waitFor(activity) { Screen.texts(activity).any { it.startsWith("发送过于频繁") } }
        assertTrue("发送验证码" in Screen.texts(activity))
    }

    @Test
    fun backAsksBeforeLeaving() {
        // Back opens a confirmation dialog, whose texts live in the dialog's own window and are
        // read through dialogTexts.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        assertTrue("确定要离开登录页面吗？" in Screen.dialogTexts())
    }
}
