package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** EmergencyContactScreen (EmergencyContactScreenKt.java) in the form RootScreens.kt calls it from Kotlin. */
@Composable
fun EmergencyContactScreen(onRetry: () -> Unit, onExit: () -> Unit) {
    EmergencyContactScreenKt.EmergencyContactScreen(onRetry, onExit, null, currentComposer, 0, 4)
}
