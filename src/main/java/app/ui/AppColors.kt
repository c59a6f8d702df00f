/*
 * Supplies a text-selection palette, an accent handle over a 40%-alpha accent background, as a
 * composition local's default.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * The default factory runs lazily on read, after init has set defaultPalette.
     */
    val LocalPalette: ProvidableCompositionLocal<TextSelectionColors> = compositionLocalOf { defaultPalette }

    val defaultPalette: TextSelectionColors

    init {
        val accent = Color(0xFF4286F4)
        defaultPalette =
            TextSelectionColors(
                handleColor = accent,
                backgroundColor = accent.copy(alpha = 0.4f),
            )
    }
}
