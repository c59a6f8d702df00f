/*
 * Holds a composition local that supplies an optional back-press dispatcher owner.
 */
package app.ui

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.compositionLocalOf

object BackPressedLocals {
    val LocalOnBackPressedOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}
