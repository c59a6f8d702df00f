package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the contact rows (emergency-contact and 「我的」 screens) and of the support row. The
 * original's own vectors are not in the tree: the nearest material icons stand in for them
 * (site: a house, QQ: a face, Telegram: the paper plane, support: a heart).
 */
object ContactIcons {
    @JvmStatic fun webIcon(): ImageVector = Icons.Filled.Home
    @JvmStatic fun qqIcon(): ImageVector = Icons.Filled.Face
    @Suppress("DEPRECATION")
    @JvmStatic fun telegramIcon(): ImageVector = Icons.Filled.Send
    @JvmStatic fun supportIcon(): ImageVector = Icons.Filled.Favorite
}
