package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The sponsor order's poll against the backend stand-in, on virtual time (its 48 polls are 2.5 s apart). */
@RunWith(RobolectricTestRunner::class)
class PaymentPollCoroutineTest {
    private val backend = BackendStub().start()

    @After
    fun stop() = backend.stop()

    /** Polls a new order of [email] (closed at the provider first when [close]); the message it ends with. */
    private fun poll(email: String, close: Boolean): String? {
        AndroidKeyStoreStub.install()
        val repo = AuthRepository(ApplicationProvider.getApplicationContext(), MultiWrapper(8, 0.toByte()))
        val order = runBlocking {
            repo.sendCaptcha(email)
            repo.register(email, backend.mailedCode(email)!!, "secret1")
            repo.createOrder("month", "alipay")!!.first
        }
        if (close) backend.markClosed(order)
        val pending = mutableStateOf<String?>(order)
        val message = mutableStateOf<String?>(null)
        var finished = false
        runTest { PaymentPollCoroutine(pending, repo, { finished = true }, mutableStateOf(null), message).run() }
        assertEquals(null to false, pending.value to finished)
        return message.value
    }

    @Test
    fun aClosedOrderEndsThePollAndAnUnpaidOneTimesOut() {
        assertEquals("订单已关闭，请重新发起", poll("c@example.com", close = true))
        assertEquals("支付超时，请确认支付结果后重试", poll("t@example.com", close = false))
    }
}
