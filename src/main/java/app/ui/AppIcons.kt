package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the screens ask for by purpose (the original's own vectors are not in the tree: material icons stand in). */
object AppIcons {
    /** The onboarding terms card's icon. */
    @JvmStatic fun termsIcon(): ImageVector = Icons.Outlined.Info
}
