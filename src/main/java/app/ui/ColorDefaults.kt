package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Exposes a composition local for app state, defaulting through LocalDefaults.appState.
 */
object ColorDefaults {
    val LocalAppState: ProvidableCompositionLocal<Any?> =
        compositionLocalOf(defaultFactory = LocalDefaults.appState)
}
