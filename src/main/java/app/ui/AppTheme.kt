package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

/**
 * The app's theme values under the names the decompiled screens read (`AppTheme.INSTANCE.getColorScheme(composer, 0).background`,
 * build/NAMES.md): each is taken from the MaterialTheme that ComposeEmptyActivityTheme sets up. Colors are the
 * Color's long (what Java passes to Text/Surface), text styles and shapes the real types.
 */
object AppTheme {
    val colorScheme: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(MaterialTheme.colorScheme)

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = AppTypography(MaterialTheme.typography)

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = AppShapes(MaterialTheme.shapes)
}

private fun androidx.compose.ui.graphics.Color.bits(): Long = value.toLong()

class AppColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val background: Long = scheme.background.bits()
    @JvmField val secondaryText: Long = scheme.onSurfaceVariant.bits()
    @JvmField val cardColor: Long = scheme.surfaceContainer.bits()
    @JvmField val iconContainer: Long = scheme.primaryContainer.bits()
    @JvmField val titleColor: Long = scheme.primary.bits()
}

class AppTypography(typography: androidx.compose.material3.Typography) {
    @JvmField val title: TextStyle = typography.titleLarge
    @JvmField val titleStyle: TextStyle = typography.titleLarge
    @JvmField val heading: TextStyle = typography.headlineMedium
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.labelLarge
}

class AppShapes(shapes: androidx.compose.material3.Shapes) {
    @JvmField val cardShape: Shape = shapes.large
    @JvmField val containerShape: Shape = shapes.extraLarge
}
