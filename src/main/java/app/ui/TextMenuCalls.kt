@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider

/**
 * The session of foundation's text action-mode callback (its TextActionModeCallbackImpl, whose
 * session is private), for MenuClickListener's item click. As with ActionThunkCalls, the JVM's
 * access check still applies to the private member when this runs.
 */
fun textMenuSessionOf(callback: Any): TextContextMenuSession =
    (callback as AndroidTextContextMenuToolbarProvider.TextActionModeCallbackImpl).session
