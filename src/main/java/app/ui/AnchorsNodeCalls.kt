@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.sync.Mutex

/**
 * Forwarders for SizedLayoutNode (material3 internal DraggableAnchorsNode's copy, with
 * AnchoredDraggableState.updateAnchors / trySnapTo inlined): the state's private anchors /
 * dragTarget / currentValue setters, dragMutex's mutex and anchoredDragScope. As with the other
 * INVISIBLE-suppressed copies, the JVM's access check still applies to private members if this runs.
 */
fun anchorsSetAnchors(state: AnchoredDraggableState<Any?>, anchors: DraggableAnchors<Any?>) {
    state.anchors = anchors
}

fun anchorsDragMutex(state: AnchoredDraggableState<Any?>): Mutex = state.dragMutex.mutex

fun anchorsDragScope(state: AnchoredDraggableState<Any?>): AnchoredDragScope = state.anchoredDragScope

fun anchorsSetDragTarget(state: AnchoredDraggableState<Any?>, target: Any?) {
    state.dragTarget = target
}

fun anchorsSetCurrentValue(state: AnchoredDraggableState<Any?>, value: Any?) {
    state.currentValue = value
}

/** A packed Constraints boxed, as the anchors block (IntSize, Constraints) receives it. */
fun anchorsConstraintsBox(packed: Long): Any = Constraints(packed)
