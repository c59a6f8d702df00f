/*
 * Polls a payment order's status after the order number held in pendingState. It checks every 2.5
 * seconds for up to 48 tries, about two minutes in all. Any status other than "paid" or "closed"
 * keeps it polling. Each way out clears the pending and busy states, and only a paid order calls
 * onFinish.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PaymentPollCoroutine(
    private val pendingState: MutableState<String?>,
    private val gateway: AuthRepository,
    private val onFinish: () -> Unit,
    private val busyState: MutableState<Any?>,
    private val messageState: MutableState<String?>,
) {
    suspend fun run() {
        // With no pending order there is nothing to poll, and the states are left untouched.
        val orderNo = pendingState.value ?: return
        repeat(48) {
            delay(2500)
            when (gateway.queryPayStatus(orderNo)) {
                "paid" -> {
                    gateway.checkLoggedIn()
                    pendingState.value = null
                    busyState.value = null
                    onFinish.invoke()
                    return
                }

                "closed" -> {
                    pendingState.value = null
                    busyState.value = null
                    messageState.value = "订单已关闭，请重新发起"
                    return
                }
            }
        }
        pendingState.value = null
        busyState.value = null
        messageState.value = "支付超时，请确认支付结果后重试"
    }
}
