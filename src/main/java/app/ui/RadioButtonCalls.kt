@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("RadioButtonCalls")

package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// material3 RadioButton's pieces for its Java copy RadioButtonKt (a library copy no app job runs):
// the private draw lambda and restart lambda, the defaults and the mangled modifiers it uses.

/** RadioButtonDefaults.colors() in the copy's RadioButtonColors (selected, unselected, disabled selected, disabled unselected). */
@Composable
@NonRestartableComposable
fun radioDefaultColors(): app.ui.RadioButtonColors =
    RadioButtonDefaults.colors().let {
        app.ui.RadioButtonColors(
            it.selectedColor.value.toLong(),
            it.unselectedColor.value.toLong(),
            it.disabledSelectedColor.value.toLong(),
            it.disabledUnselectedColor.value.toLong(),
        )
    }

/** animateDpAsState(targetValue.dp, animationSpec) with the library's label and finishedListener defaults. */
@Composable
@NonRestartableComposable
fun radioAnimateDp(targetValue: Float, animationSpec: AnimationSpec<Dp>): State<Dp> =
    animateDpAsState(targetValue.dp, animationSpec)

/** ripple(bounded = false, radius) with the default color (defaults mask 4). */
fun radioRipple(radius: Float, mask: Int): Indication = ripple(bounded = false, radius = radius.dp)

/** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick) (selectable-O2vRcR0). */
fun radioSelectable(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Int,
    onClick: () -> Unit,
): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, Role(role), onClick)

/** wrapContentSize() */
fun radioWrapContentSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

/** padding(all.dp) then requiredSize(size.dp) */
fun radioCanvasSize(modifier: Modifier, all: Float, size: Float): Modifier =
    modifier.padding(all.dp).requiredSize(size.dp)

/** RadioButtonTokens.StateLayerSize / IconSize in dp. */
object RadioDimens {
    @JvmField val Size: Float = RadioButtonTokens.StateLayerSize.value
    @JvmField val Padding: Float = RadioButtonTokens.IconSize.value
}

/** The Canvas lambda: a ring of [radioColor] and, while [dotRadius] is above 0, the dot. */
fun radioDraw(radioColor: State<Color>, dotRadius: State<Dp>): DrawScope.() -> Unit = {
    val strokeWidth = 2.dp.toPx() // RadioStrokeWidth (private in material3)
    drawCircle(
        radioColor.value,
        radius = (RadioButtonTokens.IconSize / 2).toPx() - strokeWidth / 2,
        style = Stroke(strokeWidth),
    )
    if (dotRadius.value > 0.dp) {
        drawCircle(radioColor.value, dotRadius.value.toPx() - strokeWidth / 2, style = Fill)
    }
}

/** The restart lambda: RadioButton again with the same arguments and flags. */
fun radioButtonRestart(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    colors: app.ui.RadioButtonColors,
    interactionSource: MutableInteractionSource?,
    changed: Int,
    default: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, updateChangedFlags(changed or 1), default)
}
