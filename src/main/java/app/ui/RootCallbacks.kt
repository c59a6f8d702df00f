package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Callbacks RootScreen and the root screens remember.

/** Kind 8: login done, show the main screen. Kind 9: hide the optional-update overlay ("稍后"). */
class ClickHandler2(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> (state as MutableState<ScreenState>).value = ScreenStateMain
            else -> (state as MutableState<UpdateInfo?>).value = null
        }
    }
}

/**
 * RootScreen's connectivity watch: while it is in the composition, a lost default network sets
 * [offline] (the offline overlay shows) and a network that comes back clears it.
 */
class NetworkCallbackEffect(
    private val kind: Int,
    private val offline: MutableState<Boolean>,
    private val connectivityManager: ConnectivityManager,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                offline.value = false
            }

            override fun onLost(network: Network) {
                offline.value = true
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        return scope.onDispose { runCatching { connectivityManager.unregisterNetworkCallback(callback) } }
    }
}

/** The root screens' exit buttons and back presses: the app ends (its process). */
class ExitCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}

/**
 * The emergency-contact rows: kind 2 the official site, 3 the QQ group, 4 the Telegram group; the
 * 「我的」 tab's contact rows (MineScreenKt.openUrl): 5 the official site, 6 the QQ group, 7 the Telegram group.
 */
class OpenLinkLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> return MineScreenKt.openUrl(context, "http://official-site.example")
            6 -> return MineScreenKt.openUrl(context, "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000000&card_type=group&source=qrcode")
            7 -> return MineScreenKt.openUrl(context, "https://t.me/example_group")
        }
        val link = when (kind) {
            2 -> "http://app.example"
            3 -> "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000000&card_type=group&source=qrcode"
            else -> "https://t.me/example_group"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // No app for this link (e.g. QQ not installed): nothing opens.
        }
    }
}
