package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** Java-callable `local provides Color(color)` for a content-color local (Color's box is mangled in Java). */
object ContentColors {
    @JvmStatic
    fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
