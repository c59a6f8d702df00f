@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.internal.childSemantics
import androidx.compose.material3.ripple
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// The pieces of material3's Surface that SurfaceContent (its clickable body's copy) calls; material3
// keeps them private, internal or name-mangled.

object SurfaceCalls {
    /** The surface colour raised by the tonal elevation, when the colour is the scheme's surface. */
    @JvmStatic
    fun surfaceColorAtElevation(color: Long, elevation: Float, composer: Composer): Long {
        val scheme = composer.consume(LocalColorScheme)
        val background = Color(color.toULong())
        return if (background == scheme.surface && composer.consume(LocalTonalElevationEnabled)) {
            scheme.surfaceColorAtElevation(elevation.dp).value.toLong()
        } else {
            color
        }
    }

    /** A Dp value in pixels at [density]. */
    @JvmStatic
    fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** Shadow, border, background and clip of a surface, in material3's order. */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, shadowPx: Float): Modifier =
        modifier
            .then(if (shadowPx > 0f) Modifier.graphicsLayer(shadowElevation = shadowPx, shape = shape, clip = false) else Modifier)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color = Color(color.toULong()), shape = shape)
            .clip(shape)

    /** material3's ripple with all its defaults. */
    @JvmStatic
    fun defaultRipple(): Indication = ripple()

    /** material3's childSemantics with its default (traversal-group) properties. */
    @JvmStatic
    fun childSemantics(modifier: Modifier): Modifier = modifier.childSemantics()

    /** foundation's clickable with an indication, no label and no role. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)
}
