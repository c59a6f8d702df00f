/*
 * Builds the shared WebView login flow. LoginTopBar and MessageLine make up the screen's top row
 * and message line, and WebCookieLoginScreen loads the service's page in one remembered WebView
 * and embeds it with AndroidView. Its "我已登录" button hands cookie saving to the LoginState.
 */
package app.ui

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** The login screens' top row: back, the title, and an optional action. */
@Composable
fun LoginTopBar(title: String, onBack: () -> Unit, action: @Composable () -> Unit = {}) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("返回") }
        // weight(1f) gives the title the row's free width, which pushes the action to the end of
        // the row.
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        action()
    }
}

/** The last message of [model], if any. */
@Composable
fun MessageLine(model: TaskDisplay) {
    // Shows nothing while the message is null.
    model.message.value?.let {
        Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The service's login page in a WebView that keeps its cookies; "我已登录" takes them from
 * CookieManager and checks them (LoginState.saveCookies), then [onSaved].
 */
@Composable
fun WebCookieLoginScreen(state: LoginState, title: String, onSaved: () -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on state, so the same WebView and its loaded page survive recomposition; a different
    // LoginState builds a new WebView and loads its pageUrl.
    val webView = remember(state) {
        // Cookies are accepted before the page loads, so the login's cookies reach CookieManager,
        // where saveCookies reads them.
        CookieManager.getInstance().setAcceptCookie(true)
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(state.pageUrl)
        }
    }
    // Keyed on the WebView, so the setup and disposal from WebViewLambda kind 1 run again for each
    // new WebView.
    DisposableEffect(webView) { WebViewLambda(webView, 1).invoke(this) as DisposableEffectResult }
    Column(modifier = Modifier.fillMaxSize()) {
        LoginTopBar("登录" + title, onBack) {
            // Disabled while state.loading is true, so a second save can't start while a check is
            // running.
            Button(onClick = { state.saveCookies(onSaved) }, enabled = !state.loading.value) { Text("我已登录") }
        }
        MessageLine(state)
        @Suppress("UNCHECKED_CAST")
        AndroidView(factory = WebViewLambda(webView, 0) as (Context) -> View, modifier = Modifier.fillMaxSize())
    }
}
