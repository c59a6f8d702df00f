/*
 * Lets Java show an indeterminate circular progress indicator, with material3's defaults when
 * arguments are omitted.
 */
@file:JvmName("ProgressIndicators")
@file:Suppress("DEPRECATION", "FunctionName")

package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Java-callable form of material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth) ("-aM-cp0Q" is mangled). */
@Composable
fun CircularProgressIndicator_aM_cp0Q(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
) {
    // toULong keeps the bits, so color must be a packed Color; strokeWidth is in dp.
    CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth))
}
