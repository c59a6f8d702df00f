/*
 * Exposes the color scheme, typography and shapes of the MaterialTheme around the caller as plain
 * holder objects whose fields Java screens read directly. Each getter builds a new holder from
 * MaterialTheme on every read, so the values follow whichever theme encloses that call. Colors are
 * stored as the Color's packed 64-bit value in a Long, while text styles and shapes keep their
 * Compose types. Many fields are aliases that read the same theme slot under another name.
 */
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
    val colorScheme: AppThemeColors
        /**
         * A read-only composable getter only reads composition locals, so it must be called during
         * composition, and it adds no group of its own.
         */
        @Composable @ReadOnlyComposable get() = AppThemeColors(MaterialTheme.colorScheme)

    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = AppThemeTypography(MaterialTheme.typography)

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = AppShapes(MaterialTheme.shapes)
}

/**
 * Color is a value class over a ULong. toLong keeps the same 64 bits, so Java can carry the color
 * as a long, and Color(value.toULong()) rebuilds it exactly, as AppDivider does. An opaque sRGB
 * color has its alpha in the top bits, so it reads as a negative Long.
 */
private fun androidx.compose.ui.graphics.Color.bits(): Long = value.toLong()

/**
 * Holds a snapshot of one ColorScheme taken at construction, so its fields do not change if the
 * theme changes later. Several names share one slot: titleColor, primary, accent, accentColor and
 * a all read scheme.primary, so remapping one of them leaves its aliases on the old slot.
 */
class AppThemeColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val background: Long = scheme.background.bits()
    @JvmField val secondaryText: Long = scheme.onSurfaceVariant.bits()
    @JvmField val cardColor: Long = scheme.surfaceContainer.bits()
    @JvmField val iconContainer: Long = scheme.primaryContainer.bits()
    @JvmField val titleColor: Long = scheme.primary.bits()
    // Read by the emergency-contact, 「我的」, onboarding, tutorial and bottom-bar screens; the one-letter
    // names are the ColorScheme's R8 field names (build/NAMES.md).
    @JvmField val primary: Long = scheme.primary.bits()
    @JvmField val accent: Long = scheme.primary.bits()
    @JvmField val accentColor: Long = scheme.primary.bits()
    @JvmField val secondaryTextColor: Long = scheme.onSurfaceVariant.bits()
    @JvmField val mutedTextColor: Long = scheme.onSurfaceVariant.bits()
    @JvmField val surface: Long = scheme.surface.bits()
    @JvmField val onSurface: Long = scheme.onSurface.bits()
    @JvmField val iconColor: Long = scheme.onSurface.bits()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.bits()
    @JvmField val secondaryContainer: Long = scheme.secondaryContainer.bits()
    @JvmField val tertiary: Long = scheme.tertiary.bits()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.bits()
    @JvmField val containerColor: Long = scheme.surfaceContainer.bits()
    @JvmField val contentColor: Long = scheme.onSurface.bits()
    @JvmField val primaryContainer: Long = scheme.primaryContainer.bits()
    @JvmField val onPrimaryContainer: Long = scheme.onPrimaryContainer.bits()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.bits()
    @JvmField val a: Long = scheme.primary.bits()
    @JvmField val c: Long = scheme.primaryContainer.bits()
    @JvmField val d: Long = scheme.onPrimaryContainer.bits()
    @JvmField val h: Long = scheme.secondaryContainer.bits()
    @JvmField val i: Long = scheme.onSecondaryContainer.bits()
    @JvmField val l: Long = scheme.tertiaryContainer.bits()
    @JvmField val m: Long = scheme.onTertiaryContainer.bits()
    @JvmField val n: Long = scheme.background.bits()
    @JvmField val q: Long = scheme.onSurface.bits()
    @JvmField val s: Long = scheme.onSurfaceVariant.bits()
    @JvmField val A: Long = scheme.outline.bits()
    @JvmField val I: Long = scheme.surfaceContainerLow.bits()
}

/**
 * Same aliasing as the colors: title, titleStyle and badgeStyle are all titleLarge, and body,
 * bodyStyle, bodyMedium and k are all bodyMedium.
 */
class AppThemeTypography(typography: androidx.compose.material3.Typography) {
    @JvmField val title: TextStyle = typography.titleLarge
    @JvmField val titleStyle: TextStyle = typography.titleLarge
    @JvmField val heading: TextStyle = typography.headlineMedium
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.labelLarge
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val badgeStyle: TextStyle = typography.titleLarge
    @JvmField val supportingStyle: TextStyle = typography.bodySmall
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}

/**
 * cardShape, large and d are all shapes.large, and containerShape and e are both extraLarge.
 */
class AppShapes(shapes: androidx.compose.material3.Shapes) {
    @JvmField val cardShape: Shape = shapes.large
    @JvmField val containerShape: Shape = shapes.extraLarge
    @JvmField val small: Shape = shapes.small
    @JvmField val medium: Shape = shapes.medium
    @JvmField val large: Shape = shapes.large
    @JvmField val c: Shape = shapes.medium
    @JvmField val d: Shape = shapes.large
    @JvmField val e: Shape = shapes.extraLarge
}
