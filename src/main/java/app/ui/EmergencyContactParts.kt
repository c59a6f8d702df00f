/*
 * Holds three composable lambdas that are created once as fields of an object: a warning icon
 * sized and tinted with the theme's error color, and the labels for the retry and exit buttons.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** EmergencyContactScreen's composable singletons: the icon in its surface and the retry / exit button labels. */
object EmergencyContactParts {
    @JvmField
    val surfaceContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, null, Modifier.padding(18.dp).size(36.dp), tint = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("重试") }

    @JvmField
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = { Text("退出应用") }
}
