package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin-callable forms of the Java root screens: a Java composable is a static
// `X(..., Composer, changed, defaults)`, which Kotlin can't call as `X(...)`. Each form passes its
// arguments on with the current composer; a modifier left out is the empty Modifier.

@Composable
fun SplashScreen(modifier: Modifier = Modifier) {
    SplashScreens.SplashScreen(modifier, currentComposer, 0, 0)
}

@Composable
fun IntegrityErrorScreen(onExit: () -> Any?, modifier: Modifier = Modifier) {
    SplashScreens.IntegrityErrorScreen(onExit, modifier, currentComposer, 0, 0)
}

@Composable
fun OfflineScreen(onRetry: () -> Any?, onExit: () -> Any?, modifier: Modifier = Modifier) {
    OfflineScreenKt.OfflineScreen(onRetry, onExit, modifier, currentComposer, 0, 0)
}

/**
 * The optional update offer: [onUpdate] downloads and installs ("下载更新", disabled while [isActive]),
 * [onDownload] puts it off ("稍后", also a dismiss of the dialog), [onDismiss] skips this version ("忽略本次").
 */
@Composable
fun UpdateDialog(
    currentVersion: String,
    updateInfo: UpdateInfo,
    onUpdate: () -> Any?,
    onDownload: () -> Any?,
    onDismiss: () -> Any?,
    isActive: Boolean = false,
) {
    UpdateDialogKt.UpdateDialog(currentVersion, updateInfo, onUpdate, onDownload, onDismiss, isActive, currentComposer, 0, 0)
}
