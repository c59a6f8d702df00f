@file:JvmName("BrandLogoKt")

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's logo mark: a rounded square in the primary color with the brand initial, [width] wide and [height]
 * high (0: square). Java calls it as BrandLogo_if577FI(width, height, modifier, composer, changed, defaults).
 */
@Composable
@JvmName("BrandLogo_if577FI")
fun BrandLogo(width: Float, height: Float = 0f, modifier: Modifier = Modifier) {
    val h = if (height > 0f) height else width
    Box(
        modifier.size(width.dp, h.dp).background(MaterialTheme.colorScheme.primary, RoundedCornerShape((minOf(width, h) * 0.28f).dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text("D", color = MaterialTheme.colorScheme.onPrimary, fontSize = (minOf(width, h) * 0.5f).sp, fontWeight = FontWeight.Bold)
    }
}
