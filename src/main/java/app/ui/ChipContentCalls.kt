package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the library calls material3's AnimatingChipContent copy
 * (androidx/compose/material3/AnimatingChipContent.java) makes through `$default` or Dp-mangled
 * members: Dp as a float; a mask bit marks an argument left at the library's default, as in the
 * `$default` methods (12: clip and the initial / target width).
 */
object ChipContentCalls {
    /** Modifier.defaultMinSize(minHeight = minHeight) ("defaultMinSize-VpY3zN4$default", mask 1). */
    @JvmStatic fun defaultMinHeight(minHeight: Float): Modifier = Modifier.defaultMinSize(minHeight = minHeight.dp)

    /** expandHorizontally(animationSpec, expandFrom). */
    @JvmStatic fun expandHorizontally(animationSpec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Horizontal, mask: Int): EnterTransition =
        expandHorizontally(animationSpec, expandFrom)

    /** shrinkHorizontally(animationSpec, shrinkTowards). */
    @JvmStatic fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Horizontal, mask: Int): ExitTransition =
        shrinkHorizontally(animationSpec, shrinkTowards)
}
