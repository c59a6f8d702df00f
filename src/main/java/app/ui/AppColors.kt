package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object AppColors {
    /**
     * The default lambda only runs when no palette is provided, after init has assigned
     * defaultPalette.
     */
    val LocalPalette: ProvidableCompositionLocal<Palette> = compositionLocalOf { defaultPalette }

    val defaultPalette: Palette

    init {
        val accent = ColorUtils.fromLong(0xFF4286F4)
        // accentSoft is the accent at 40% alpha.
        defaultPalette =
            Palette(
                accent = accent,
                accentSoft = ColorBlend.withAlpha(accent, 0.4f),
            )
    }
}
