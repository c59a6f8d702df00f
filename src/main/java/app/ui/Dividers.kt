@file:JvmName("Dividers")
@file:Suppress("DEPRECATION", "FunctionName")

package app.ui

import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * Java-callable forms of material3's dividers (DividerKt."Divider-9IZ8Weo" ... are mangled), under the
 * names DividerContent calls: same parameters as JVM types (Dp as float, Color as long), same order
 * and defaults, so the caller's changed/defaults flags carry over.
 */

@Composable
fun Divider_9IZ8Weo(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    Divider(modifier, Dp(thickness), Color(color.toULong()))
}

@Composable
fun VerticalDivider_9IZ8Weo(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    VerticalDivider(modifier, Dp(thickness), Color(color.toULong()))
}

@Composable
fun HorizontalDivider_9IZ8Weo(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
}
