@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TextFieldMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

/**
 * Forwarders for PlaceableLayoutMeasure (material3 TextFieldMeasurePolicy's placement lambda): the
 * policy's private properties (the class is file-private, so Java holds it as MeasurePolicy). As
 * with the other INVISIBLE-suppressed copies, the JVM's access check still applies if this runs.
 */
fun fieldPolicySingleLine(policy: MeasurePolicy): Boolean = (policy as TextFieldMeasurePolicy).singleLine

fun fieldPolicyLabelPosition(policy: MeasurePolicy): TextFieldLabelPosition =
    (policy as TextFieldMeasurePolicy).labelPosition

/** minimizedLabelHalfHeight, a Dp, as its float value. */
fun fieldPolicyLabelHalfHeight(policy: MeasurePolicy): Float =
    (policy as TextFieldMeasurePolicy).minimizedLabelHalfHeight.value

/** paddingValues.calculateTopPadding(), a Dp, as its float value. */
fun fieldPolicyTopPadding(policy: MeasurePolicy): Float =
    (policy as TextFieldMeasurePolicy).paddingValues.calculateTopPadding().value

/**
 * placeWithoutLabel's local calculateVerticalPosition (a local function, which Kotlin can't name
 * from outside; its body as in the library): centred in [height] when single-line, else [topPadding].
 */
fun fieldPolicyVerticalPosition(policy: MeasurePolicy, height: Int, topPadding: Int, placeable: Placeable): Int =
    if ((policy as TextFieldMeasurePolicy).singleLine) {
        Alignment.CenterVertically.align(placeable.height, height)
    } else {
        topPadding
    }

/** The placement's `else -> throw IllegalArgumentException("Unknown position: $position")`. */
fun fieldUnknownLabelPosition(position: Any?, message: String): Nothing =
    throw IllegalArgumentException(message + position)
