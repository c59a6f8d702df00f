/*
 * Declares a composition local typed Any?, whose default comes from
 * LocalDefaults.insetsPaddingFactory.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalInsetsPadding: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = LocalDefaults.insetsPaddingFactory)
