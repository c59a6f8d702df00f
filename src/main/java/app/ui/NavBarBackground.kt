package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawn behind the bottom bar: a soft shade above the floating bar, fading into the screen. */
class NavBarBackground : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(
            Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.04f)), 0f, scope.size.height),
            Offset.Zero, scope.size,
        )
    }
}
