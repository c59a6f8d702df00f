package app.ui

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The app's divider line (restarted by DividerContent kind 3): a horizontal divider of [thickness] dp in [color]. */
@Composable
fun AppDivider(
    thickness: Float = DividerDefaults.Thickness.value,
    modifier: Modifier = Modifier,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
}
