@file:JvmName("WrapperContent")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.NewLineButtonSnackbar
import androidx.compose.material3.OneRowSnackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Written from its caller ComposableFunctionWrapper (material3 SnackbarKt's two restart lambdas): forwarders to
// the private NewLineButtonSnackbar / OneRowSnackbar (JVM-public access$ accessors), colors as longs.
// Kind 0 is NewLineButtonSnackbar: it comes first both in Snackbar.kt and by lambda class name.

@Composable
fun renderPrimary(
    text: @Composable () -> Unit,
    action: @Composable () -> Unit,
    dismissAction: (@Composable () -> Unit)?,
    actionTextStyle: TextStyle,
    actionContentColor: Long,
    dismissActionContentColor: Long,
) = NewLineButtonSnackbar(
    text, action, dismissAction, actionTextStyle,
    Color(actionContentColor.toULong()), Color(dismissActionContentColor.toULong()),
)

@Composable
fun renderSecondary(
    text: @Composable () -> Unit,
    action: @Composable () -> Unit,
    dismissAction: (@Composable () -> Unit)?,
    actionTextStyle: TextStyle,
    actionTextColor: Long,
    dismissActionColor: Long,
) = OneRowSnackbar(
    text, action, dismissAction, actionTextStyle,
    Color(actionTextColor.toULong()), Color(dismissActionColor.toULong()),
)
