package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons under the names the Java screens call (material core icons). */
object AppIcons {
    /** The update dialog's mark. */
    @JvmStatic fun updateIcon(): ImageVector = Icons.Filled.Refresh

    /** The onboarding terms card's icon. */
    @JvmStatic fun termsIcon(): ImageVector = Icons.Outlined.Info
}

object DownloadIcons {
    /** The update dialog's download button. */
    @JvmStatic fun download(): ImageVector = Icons.Filled.KeyboardArrowDown
}
