package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the screens use by name. */
object CustomIcons {
    val Lock: ImageVector get() = Icons.Filled.Lock
}
