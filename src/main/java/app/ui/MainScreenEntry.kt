@file:JvmMultifileClass
@file:JvmName("MainScreenKt")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The main screen (RootScreen's ScreenStateMain): [MainContent] with the notice from the backend.
 * [onLogout] belongs to the 「我的」 tab's account dialog, which comes with MineScreenKt.
 */
@Composable
fun MainScreen(authRepository: AuthRepository, route: RootRoute, onAction: (Any) -> Unit, onLogout: () -> Unit) {
    val notice = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(authRepository) {
        authRepository.fetchNotice()?.takeIf { it.isNotBlank() }?.let { notice.value = it }
    }
    MainContent(route, onAction, notice)
}
