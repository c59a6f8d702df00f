// Written from its one caller, InsetsPaddingModifier2 (foundation 1.10 keeps no modifier local for consumed insets).
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * The insets ancestors have consumed, read and provided by InsetsPaddingModifier2. With no providing
 * ancestor nothing is consumed: the empty insets, which leave exclude / union unchanged.
 */
val LocalInsets: ProvidableModifierLocal<WindowInsets> = modifierLocalOf { WindowInsets(0, 0, 0, 0) }
