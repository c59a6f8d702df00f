/*
 * Runs AuthRepository against a BackendStub that is started fresh before each test and stopped
 * after it. The keystore stub is installed before the repository is built. signUp requests a
 * captcha, then registers with the code the stub recorded as mailed, so each test begins with a
 * registered account. Most repository calls return null on success and a message text on failure.
 * Orders are the exception: createOrder returns an id and pay URL, and queryPayStatus returns the
 * status text.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var backend: BackendStub
    private lateinit var repo: AuthRepository

    @Before
    fun start() {
        AndroidKeyStoreStub.install()
        backend = BackendStub().start()
        repo = AuthRepository(context, MultiWrapper(8, 0.toByte()))
    }

    @After fun stop() = backend.stop()

    /**
     * Fails the test at once if either step returns a message, or if the stub recorded no code for
     * that address.
     */
    private fun signUp(email: String) = runBlocking {
        assertNull(repo.sendCaptcha(email))
        assertNull(repo.register(email, backend.mailedCode(email)!!, "secret1"))
    }

    @Test
    fun registerWithTheMailedCodeThenLoginAndMe() = runBlocking {
        signUp("a@example.com")
        // Registering alone is enough for refreshUser to report an ActiveUser.
        assertTrue(repo.refreshUser() is ActiveUser)
        // A wrong password gives back the backend's error text instead of null.
        assertEquals("邮箱或密码错误", repo.login("a@example.com", "wrong"))
        assertNull(repo.login("a@example.com", "secret1"))
        assertTrue(repo.checkLoggedIn())
        assertEquals("a@example.com", repo.userState.value?.email)
    }

    @Test
    fun resetWithTheMailedCodeReplacesThePassword() = runBlocking {
        signUp("b@example.com")
        assertNull(repo.sendResetCode("b@example.com"))
        assertNull(repo.resetPassword("b@example.com", backend.mailedCode("b@example.com")!!, "newpass1"))
        // After the reset, the old password is refused with a non-null message, and only the new
        // one succeeds.
        assertTrue(repo.login("b@example.com", "secret1") != null)
        assertNull(repo.login("b@example.com", "newpass1"))
    }

    @Test
    fun noticeShowsWhileTheBackendHasOne() = runBlocking {
        backend.noticeText = "维护通知"
        assertEquals("维护通知", repo.fetchNotice())
    }

    @Test
    fun anOrderStaysUnpaidUntilItIsMarkedPaid() = runBlocking {
        signUp("c@example.com")
        val (orderId, payUrl) = repo.createOrder("month", "alipay")!!
        assertTrue(payUrl.isNotBlank())
        // The order stays "pending" until the stub is told it was paid.
        assertEquals("pending", repo.queryPayStatus(orderId))
        backend.markPaid(orderId)
        assertEquals("paid", repo.queryPayStatus(orderId))
    }

    @Test
    fun thePaymentPollEndsWhenTheOrderIsPaid() = runBlocking {
        signUp("d@example.com")
        val (orderId, _) = repo.createOrder("year", "wxpay")!!
        val pending = mutableStateOf<String?>(orderId)
        var finished = false
        // The order is paid before run() starts. After run() returns, the assertions require the
        // finish callback to have run, the pending order id to be cleared and the user to be
        // marked as a sponsor.
        backend.markPaid(orderId)
        PaymentPollCoroutine(pending, repo, { finished = true }, mutableStateOf<Any?>(true), mutableStateOf(null)).run()
        assertTrue(finished)
        assertNull(pending.value)
        assertTrue(repo.userState.value!!.sponsor)
    }
}
