/*
 * Keeps the state of a draggable element that snaps between anchor positions: current and pending
 * values, offset, velocity and the anchor map, all as Compose snapshot state. animateTo and drag
 * run their blocks under mutatorMutex with a priority. Afterwards, both set the current value to
 * the closest anchor if confirmValueChange accepts it. findTargetAnchor picks the anchor a release
 * should head for, and computeNewOffset clamps drag deltas to the anchor range.
 */
package app.ui

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs

class DragAnchorState(
    initialValue: AnchorValue,
    val decayFunction: (Float) -> Float,
    val maxOffsetProvider: () -> Float,
    val animationSpec: AnimationConfig,
    val confirmValueChange: (Any?) -> Boolean
) {
    /**
     * animateTo and drag both run their blocks through mutate on this holder, passing the caller's
     * priority.
     */
    val mutatorMutex = ReferenceHolder()
    val dragScope = DragScopeImpl(this)
    val currentValueState = mutableStateOf<Any?>(initialValue)
    val targetValueState = derivedStateOf(AnchorStateCalculation(this, 0))
    val progressState = derivedStateOf(AnchorStateCalculation(this, 1))
    /**
     * NaN marks an offset that has not been set yet; computeNewOffset treats it as 0 and getOffset
     * throws on it.
     */
    val offsetState = mutableFloatStateOf(Float.NaN)
    /**
     * The structural equality policy notifies readers only when the computed anchor changes by
     * equals, not on every offset change.
     */
    val closestAnchorState = derivedStateOf(structuralEqualityPolicy(), AnchorStateCalculation(this, 2))
    val velocityState = mutableFloatStateOf(0f)
    val pendingValueState = mutableStateOf<Any?>(null)
    val anchorsState = mutableStateOf(AnchorMap(emptyMap()))
    val draggableState = DragStateAdapter(this)

    suspend fun animateTo(
        targetValue: Any?,
        priority: DragPriority,
        block: suspend DragScopeImpl.(AnchorMap, Any?) -> Unit
    ) {
        // A value without an anchor is set directly: no block runs and confirmValueChange is not
        // asked.
        if (anchors.positions.containsKey(targetValue)) {
            try {
                mutatorMutex.mutate(priority) {
                    setPendingValue(targetValue)
                    dragScope.block(anchors, targetValue)
                }
            } finally {
                // The pending value is cleared even when the block throws or is cancelled.
                setPendingValue(null)
                // Settle on the closest anchor when the offset ended within half a pixel of it.
                val targetAnchor = anchors.closestAnchor(offsetState.floatValue)
                if (targetAnchor != null &&
                    abs(offsetState.floatValue - anchors.positionOf(targetAnchor)) <= 0.5f &&
                    confirmValueChange.invoke(targetAnchor)
                ) {
                    currentValueState.value = targetAnchor
                }
            }
        } else {
            setCurrentValue(targetValue)
        }
    }

    suspend fun drag(mutatePriority: DragPriority, block: DragAction) {
        try {
            mutatorMutex.mutate(mutatePriority) {
                block.invoke(dragScope, anchors)
            }
        } finally {
            // Settle on the closest anchor when the offset ended within half a pixel of it.
            val targetAnchor = anchors.closestAnchor(offsetState.floatValue)
            if (targetAnchor != null &&
                abs(offsetState.floatValue - anchors.positionOf(targetAnchor)) <= 0.5f &&
                confirmValueChange.invoke(targetAnchor)
            ) {
                currentValueState.value = targetAnchor
            }
        }
    }

    // Chooses the anchor to settle on from the offset, the velocity threshold and the positional threshold.
    fun findTargetAnchor(offset: Float, velocity: Float, currentAnchor: Any?): Any? {
        val anchors = anchors
        val currentAnchorPos = anchors.positionOf(currentAnchor)
        val threshold = maxOffsetProvider.invoke()
        // There is nothing to decide when the offset already sits on the current anchor or that
        // anchor has no position.
        if (currentAnchorPos == offset || currentAnchorPos.isNaN()) {
            return currentAnchor
        }
        return if (currentAnchorPos < offset) {
            // The provider's value serves as a velocity threshold; each !! needs an anchor beyond
            // the offset in that direction, or it throws NullPointerException.
            if (velocity >= threshold) {
                anchors.closestAnchorInDirection(offset, true)!!
            } else {
                val target = anchors.closestAnchorInDirection(offset, true)!!
                // This is the positional threshold: with the current anchor at 0, the target at
                // 100 and decayFunction giving 50, an offset of 60 picks the target and 40 stays.
                if (!(offset < abs(abs(decayFunction.invoke(abs(anchors.positionOf(target) - currentAnchorPos))) + currentAnchorPos))) target else currentAnchor
            }
        } else if (velocity <= -threshold) {
            anchors.closestAnchorInDirection(offset, false)!!
        } else {
            val target = anchors.closestAnchorInDirection(offset, false)!!
            val targetPos = anchors.positionOf(target)
            val reducedOffsetPos = abs(decayFunction.invoke(abs(currentAnchorPos - targetPos)))
            // In the mirror case, with the current anchor at 100, the target at 0 and
            // decayFunction giving 50, the boundary is 50: offset 40 picks the target and 60
            // stays.
            if (if (offset < 0f) !(abs(offset) < abs(currentAnchorPos - reducedOffsetPos)) else !(offset > abs(currentAnchorPos - reducedOffsetPos))) target else currentAnchor
        }
    }

    val anchors: AnchorMap
        get() = anchorsState.value

    fun computeNewOffset(delta: Float): Float {
        // With anchors at 0 and 100, an offset of 90 plus a delta of 30 gives 120, which is
        // clamped to 100.
        val newOffset = (if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue) + delta
        val minAnchor = anchors.minAnchorPosition()
        val maxAnchor = anchors.positions.values.maxOrNull() ?: Float.NaN
        return newOffset.coerceIn(minAnchor, maxAnchor)
    }

    fun getOffset(): Float {
        if (!offsetState.floatValue.isNaN()) {
            return offsetState.floatValue
        }
        throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
    }

    fun setCurrentValue(value: Any?) {
        currentValueState.value = value
    }

    fun setPendingValue(value: Any?) {
        pendingValueState.value = value
    }
}
