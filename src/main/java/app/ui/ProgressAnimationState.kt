package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A progress animation from 0 to 1 and whether it is running (see animateProgressBlock). */
internal class ProgressAnimationState {
    val inProgress: MutableState<Boolean> = mutableStateOf(false)
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)
}
