/*
 * Shows the app's root screen, chosen from a remembered screen state that is handed to a boot
 * coroutine along with a retry counter and an optional-update slot. The boot work runs in a
 * LaunchedEffect keyed on that counter, and a connectivity callback is registered through a
 * DisposableEffect that is handed the offline flag. The main screen can also show an
 * optional-update dialog above it, and an offline screen can cover every state except Ready.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
private fun OptionalUpdateOverlay(context: Context, updateInfo: UpdateInfo, onDownload: () -> Unit, onDismiss: () -> Any?) {
    val updateDialog = remember { mutableStateOf(false) }
    // Built from the application context, which outlives the composable's own context, and kept
    // across recompositions.
    val updateDialog2 = remember { UpdateInstaller(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // Falls back to a default version when the package info cannot be read
    val currentVersion = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: "1.0.0"
    // Reading the flag here makes the dialog recompose whenever the action changes it.
    val isActive = updateDialog.value
    // Keyed on the update info, so a different update gets a fresh action instead of one holding
    // the old info.
    val onUpdate = remember(scope, updateDialog2, updateInfo) {
        UpdateCheckAction(scope, updateDialog, updateDialog2, updateInfo)
    }
    UpdateDialog(currentVersion, updateInfo, onUpdate, onDownload, onDismiss, isActive)
}

@Composable
fun RootScreen(route: RootRoute, onAction: (Any) -> Unit) {
    val context = LocalContext.current
    // Unkeyed, so one repository is created per composition and reused by the login and main
    // screens.
    val reference = remember { AuthRepository(context, MultiWrapper(8, 0.toByte())) }

    val splashScreen = remember { mutableStateOf<ScreenState>(ScreenStateLoading) }

    val skipEntryValues = remember { mutableStateOf<UpdateInfo?>(null) }

    val splashScreen2 = remember { mutableStateOf(0) }

    val snackbarMessage = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    val connectivityManager = remember {
        context.getSystemService("connectivity") as ConnectivityManager
    }

    // Keyed on the manager, so the DisposableEffect below gets a new callback object only if the
    // manager changes.
    val networkEffect = remember(connectivityManager) {
        NetworkCallbackEffect(0, snackbarMessage, connectivityManager)
    }
    DisposableEffect(connectivityManager, networkEffect)

    val bootEffect = remember(reference, context) {
        BootCoroutine(reference, context, splashScreen2, splashScreen, skipEntryValues, null)
    }
    // Keying on the counter's value cancels the running boot work and starts it again each time
    // the counter changes.
    LaunchedEffect(splashScreen2.value, bootEffect)

    Box(modifier = Modifier.fillMaxSize()) {
        // ForceUpdate is the only state matched by type, because it carries the update info to
        // show.
        when (val screen = splashScreen.value) {
            ScreenStateLoading -> {
                SplashScreen()
            }
            ScreenStateReady -> {
                OfflineScreen(
                    remember { StateUpdateLambda(splashScreen, splashScreen2, 20) },
                    remember { ExitCallback(19) }
                )
            }
            ScreenStateIntegrityError -> {
                IntegrityErrorScreen(remember { ExitCallback(20) })
            }
            is ScreenStateForceUpdate -> {
                ForceUpdateScreen(screen.updateInfo, remember { ExitCallback(15) })
            }
            ScreenStateEmergency -> {
                EmergencyContactScreen(
                    remember { StateUpdateLambda(splashScreen, splashScreen2, 19) },
                    remember { ExitCallback(16) }
                )
            }
            ScreenStateLogin -> {
                LoginScreen(
                    reference,
                    remember { ClickHandler2(splashScreen, 8) },
                    remember { ExitCallback(17) }
                )
            }
            ScreenStateMain -> {
                MainScreen(reference, route, onAction, remember(reference) { ActionThunk(29, reference, splashScreen) })
                // While this slot holds update info, the dialog is drawn over the main screen, and
                // the download and dismiss handlers are both given the slot.
                val updateInfo = skipEntryValues.value
                if (updateInfo != null) {
                    val onDownload = remember { ClickHandler2(skipEntryValues, 9) }
                    val onDismiss = remember(context, updateInfo) {
                        SwitchLambda(context, updateInfo, skipEntryValues, 18)
                    }
                    OptionalUpdateOverlay(context, updateInfo, onDownload, onDismiss)
                }
            }
        }
        // The Ready state already draws an OfflineScreen, so this overlay is skipped there to
        // avoid showing two.
        if (snackbarMessage.value && splashScreen.value != ScreenStateReady) {
            OfflineScreen(
                remember(scope, reference) { SwitchLambda(scope, reference, snackbarMessage, 19) },
                remember { ExitCallback(18) }
            )
        }
    }
}
