package app.ui

import androidx.compose.runtime.Composable

/** 百度网盘 login on pan.baidu.com; [onSaveCookies] after the account is stored. */
@Composable
fun BaiduLoginScreen(state: LoginState, onSaveCookies: () -> Unit, onBack: () -> Unit) =
    WebCookieLoginScreen(state, "百度网盘", onSaveCookies, onBack)
