@file:JvmName("BoxedUnits")

package app.ui

import androidx.compose.ui.unit.Dp

/** A boxed Dp for Java callers (`new Dp(f)` in the copies; Dp's constructor and box-impl are not callable from Java). */
fun boxedDp(value: Float): Any = Dp(value)
