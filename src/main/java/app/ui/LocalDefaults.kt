package app.ui

import androidx.compose.ui.graphics.Color

/** Default factories of the app's composition locals (R8 singleton lambdas). */
object LocalDefaults {
    /** LocalInsetsPadding is material3's LocalContentColor copy: without a provider, black. */
    val insetsPaddingFactory: () -> Any? = { Color.Black }
}
