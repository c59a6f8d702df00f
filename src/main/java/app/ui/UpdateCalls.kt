/*
 * Lets Java code call material3's AlertDialog and LinearProgressIndicator with plain values.
 * Colors arrive as the Color's bit pattern in a Long, Dp as a Float and StrokeCap as an Int, and
 * each forwarder turns them back before calling the library. The defaults take the library's own
 * defaults through the same encodings, so an omitted argument decodes to the library's value.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

// Java-callable forwarders for the mangled material3 members the update screens call (build/NAMES.md,
// same form as MangledCalls.kt: the library member's parameters in its order, colors as the Color's
// long, Dp as its float, with the library's defaults, so the changed/defaults flags carry over).

private fun color(value: Long): Color = Color(value.toULong())

/**
 * The inverse of color: Color.value is a ULong and toLong keeps its bits, so color(colorBits(c))
 * gives back c for any Color.
 */
private fun colorBits(color: Color): Long = color.value.toLong()

/** material3 AlertDialog ("AlertDialog-Oix01E0"). */
@JvmName("alertDialog")
@Composable
@NonRestartableComposable
fun mangledAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = colorBits(AlertDialogDefaults.containerColor),
    iconContentColor: Long = colorBits(AlertDialogDefaults.iconContentColor),
    titleContentColor: Long = colorBits(AlertDialogDefaults.titleContentColor),
    textContentColor: Long = colorBits(AlertDialogDefaults.textContentColor),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    // Arguments are passed by position, so they must stay in the library's parameter order.
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, color(containerColor),
        color(iconContentColor), color(titleContentColor), color(textContentColor), Dp(tonalElevation), properties,
    )
}

/**
 * Decodes a strokeCap Int by matching it against each known StrokeCap's hashCode, the same
 * encoding the default uses. A value that matches none of Butt, Round or Square makes first throw
 * NoSuchElementException.
 */
private fun strokeCap(value: Int): StrokeCap =
    listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == value }

/** material3 LinearProgressIndicator with a progress lambda ("LinearProgressIndicator-GJbTh5U"). */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("linearProgressIndicatorOf")
@Composable
@NonRestartableComposable
fun mangledLinearProgressIndicatorOf(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = colorBits(ProgressIndicatorDefaults.linearColor),
    trackColor: Long = colorBits(ProgressIndicatorDefaults.linearTrackColor),
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap.hashCode(),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)? = null,
) {
    // The library's drawStopIndicator parameter is not nullable, so for null the call leaves that
    // argument out and the library's default applies.
    if (drawStopIndicator == null) {
        LinearProgressIndicator(
            progress, modifier, color(color), color(trackColor),
            strokeCap(strokeCap),
            Dp(gapSize),
        )
    } else {
        LinearProgressIndicator(
            progress, modifier, color(color), color(trackColor),
            strokeCap(strokeCap),
            Dp(gapSize), drawStopIndicator,
        )
    }
}
