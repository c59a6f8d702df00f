package app.ui

import androidx.compose.runtime.Composable

/** 夸克网盘 login on pan.quark.cn; [onSaveToken] after the account is stored. */
@Composable
fun QuarkLoginScreen(state: LoginViewModel, onSaveToken: () -> Unit, onBack: () -> Unit) =
    WebCookieLoginScreen(state, "夸克网盘", onSaveToken, onBack)
