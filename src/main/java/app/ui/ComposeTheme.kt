/*
 * Picks dark or light from the route, using the system setting for null or any other route, then
 * chooses a colour scheme and wraps the content in MaterialTheme with it.
 */
package app.ui

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The app theme: light or dark by [route] (the system's by default), dynamic colours on Android 12+ if asked. */
@Composable
fun ComposeEmptyActivityTheme(route: RootRoute? = null, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    val dark = when (route) {
        RootRoute.LIGHT -> false
        RootRoute.DARK -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colors = when {
        // Dynamic schemes need the context and API 31 or higher; below that, the fixed Material
        // defaults are used even when dynamicColor is true.
        dynamicColor && Build.VERSION.SDK_INT >= 31 -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colors, content = content)
}
