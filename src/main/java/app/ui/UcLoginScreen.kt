package app.ui

import androidx.compose.runtime.Composable

/** UC 网盘 login on drive.uc.cn; [onSaved] after the account is stored. */
@Composable
fun UcLoginScreen(state: WebViewCookieSource, onSaved: () -> Unit, onBack: () -> Unit) =
    WebCookieLoginScreen(state, "UC 网盘", onSaved, onBack)
