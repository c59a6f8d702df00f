/*
 * Draws a square of the given size filled with a linear gradient from the theme's primary to its
 * tertiary colour. The square is clipped to rounded corners, and a bold white letter is centred on
 * it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's mark: a rounded square in the theme's primary-to-tertiary gradient with the initial of
 * Nimbus. Java callers (SplashScreens, OnboardingScreenKt) call it as BrandLogo_if577FI.
 */
@JvmName("BrandLogo_if577FI")
@Composable
fun BrandLogo(size: Dp = 72.dp, cornerRadius: Dp = size * 0.28f, modifier: Modifier = Modifier) {
    val cs = MaterialTheme.colorScheme
    Box(
        modifier = modifier
            .size(size)
            .background(Brush.linearGradient(listOf(cs.primary, cs.tertiary)), RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center,
    ) {
        // The letter scales with the box. With the default 72 dp size the text is 36 sp, and the
        // default corner radius is 0.28 × 72 = 20.16 dp.
        Text("N", color = Color.White, fontWeight = FontWeight.Bold, fontSize = (size.value * 0.5f).sp)
    }
}
