@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogLayout

/**
 * ui's dialog layout (AndroidDialog's private DialogLayout: the content stacked at the dialog's
 * size), for LayoutLambda's kind 0. As with ActionThunkCalls, the JVM's access check still applies
 * to the private member when this runs.
 */
@Composable
fun dialogLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    DialogLayout(modifier, content)
}
