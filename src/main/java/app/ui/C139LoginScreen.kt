package app.ui

import androidx.compose.runtime.Composable

/** 移动云盘 login on yun.139.com; [onSaveCookies] after the account is stored. */
@Composable
fun C139LoginScreen(state: C139LoginState, onSaveCookies: () -> Unit, onBack: () -> Unit) =
    WebCookieLoginScreen(state, "移动云盘", onSaveCookies, onBack)
