/*
 * Renders the sponsor screen and takes one purchase through its steps. Plans load once for each
 * repository and the user picks a plan and a wallet. createOrder returns an order id and a payment
 * URL, and the order id then keys a polling effect. Remembered holders shared by the button, the
 * effect and PaymentPollCoroutine carry the state: busy blocks a second order while one is being
 * created, pending holds the watched order, payUrl the page to open, and message the latest status
 * line. On success the payment link is cleared, a confirmation is shown and onSubscribe runs.
 */
@file:JvmName("SponsorPaymentUi")

package app.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The signed-in user as the sponsor screen shows it (AuthRepository.userState). */
class UserSession(@JvmField val user: StateFlow<UserProfile?>)

/** The wallets an order can be paid with: the `type` sent to /api/pay/create, and its name. */
private val WALLETS = listOf("alipay" to "支付宝", "wxpay" to "微信支付")

/**
 * 支持 Draronex: the plans (/api/plans), an order for the chosen plan and wallet (/api/pay/create),
 * its payment page, and its status polled by PaymentPollCoroutine: paid (the user is refreshed,
 * [onSubscribe] runs), closed, or timed out.
 */
@Composable
fun SponsorScreen(authRepository: AuthRepository, userSession: UserSession, onBack: () -> Unit, onSubscribe: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = userSession.user.collectAsState().value
    val plans = remember { mutableStateOf<List<BannerInfo>>(emptyList()) }
    val plan = remember { mutableStateOf<BannerInfo?>(null) }
    /**
     * The wallet starts as the first WALLETS entry's type, so an order can be created without
     * touching the wallet row.
     */
    val wallet = remember { mutableStateOf(WALLETS[0].first) }
    val pending = remember { mutableStateOf<String?>(null) }
    val payUrl = remember { mutableStateOf<String?>(null) }
    /**
     * Holds the chosen plan while its order is being created; any non-null value disables the
     * create button.
     */
    val busy = remember { mutableStateOf<Any?>(null) }
    val message = remember { mutableStateOf<String?>(null) }

    BackHandler(onBack = onBack)
    LaunchedEffect(authRepository) {
        plans.value = authRepository.loadBanners()
        // Keeps a plan the user has already picked. Otherwise it selects the first loaded plan, or
        // leaves it null if the list is empty, which keeps the button disabled.
        if (plan.value == null) plan.value = plans.value.firstOrNull()
    }
    /**
     * Restarts whenever pending changes, so a new order id cancels the polling of the previous
     * one. It also runs once with null at first composition.
     */
    LaunchedEffect(pending.value) {
        PaymentPollCoroutine(pending, authRepository, {
            payUrl.value = null
            message.value = "支付成功，赞助已生效"
            onSubscribe()
        }, busy, message).run()
    }

    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(if (user?.sponsor == true) "赞助已生效" else "开通赞助，解锁更多网盘能力", style = MaterialTheme.typography.titleMedium)
        for (p in plans.value) {
            Row(Modifier.fillMaxWidth().clickable { plan.value = p }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = plan.value == p, onClick = { plan.value = p })
                Text("${p.title}  ¥${p.price} / ${p.days} 天")
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            for ((type, name) in WALLETS) {
                RadioButton(selected = wallet.value == type, onClick = { wallet.value = type })
                Text(name)
            }
        }
        val orderId = pending.value
        // With no pending order the create button is shown; once pending is set, this section
        // shows the order id and the payment link instead.
        if (orderId == null) {
            Button(
                onClick = {
                    val chosen = plan.value ?: return@Button
                    busy.value = chosen
                    message.value = null
                    scope.launch {
                        // The wallet is read when the coroutine runs, not at the tap. A null order
                        // clears busy so the user can retry. On success busy stays set, the pair's
                        // first element becomes pending and its second the payment URL.
                        val order = authRepository.createOrder(chosen.id, wallet.value)
                        if (order == null) {
                            busy.value = null
                            message.value = "创建订单失败，请稍后重试"
                        } else {
                            payUrl.value = order.second
                            pending.value = order.first
                        }
                    }
                },
                enabled = busy.value == null && plan.value != null,
                modifier = Modifier.padding(vertical = 12.dp),
            ) { Text("创建订单") }
        } else {
            Text("订单号 $orderId · 待支付", modifier = Modifier.padding(vertical = 8.dp))
            val url = payUrl.value
            if (url != null) {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity. Any failure, such as no app to open the URL, shows a message instead
                // of crashing.
                TextButton(onClick = {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                        .onFailure { LaunchHolder.show("暂时无法打开此入口") }
                }) { Text("打开支付页面") }
            }
        }
        message.value?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
    }
}
