/*
 * Measures its single child, gets draggable anchors and a target value for that size from
 * measureBlock, and keeps an AnchoredDraggableState in line with them. New anchors are applied
 * only when they differ. The state then snaps to the target if the drag mutex is free; otherwise
 * the target is recorded as the drag target. hasMeasured allows one lookahead update until
 * onDetach clears it. Intrinsic sizes are delegated to ComposeException.
 */
package app.ui;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.ui.x11;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class SizedLayoutNode extends MeasuredNode {
    public AnchoredDraggableState state;
    public boolean hasMeasured;
    public x11 measureBlock;
    public Orientation mode;

    @Override
    public final void onDetach() {
        this.hasMeasured = false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int size) {
        return ComposeException.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int size) {
        return ComposeException.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int size) {
        return ComposeException.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int size) {
        return ComposeException.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = MeasuredNodeKt.measureWith(measurable, constraints);
        // Runs on every regular pass, but during lookahead only before the first lookahead measure
        // since the last detach.
        if (!measureScope.isLookingAhead() || !this.hasMeasured) {
            // The 0xffffffffL mask stops the int height from sign-extending into the width half;
            // width 300 and height 200 pack to 0x0000012C000000C8.
            int measuredWidth = placeable.getWidth();
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = placeable.getHeight() & 0xffffffffL | (long) measuredWidth << 32;
            Pair anchorResult = (Pair) this.measureBlock.invoke(RemeasuredNodeKt.intSizeBox(packedSize), AnchorsNodeCallsKt.anchorsConstraintsBox(constraints));
            AnchoredDraggableState anchorState = this.state;
            DraggableAnchors anchors = (DraggableAnchors) anchorResult.getFirst();
            Object value = anchorResult.getSecond();
            if (!Intrinsics.areEqual(anchorState.getAnchors(), anchors)) {
                AnchorsNodeCallsKt.anchorsSetAnchors(anchorState, anchors);
                Mutex mutatorMutex = AnchorsNodeCallsKt.anchorsDragMutex(anchorState);
                // tryLock fails at once instead of waiting when the mutex is already held.
                final boolean result = mutatorMutex.tryLock(null);
                if (result) {
                    try {
                        final AnchoredDragScope dragScope = AnchorsNodeCallsKt.anchorsDragScope(anchorState);
                        float positionOf = anchorState.getAnchors().positionOf(value);
                        // NaN means the value has no position among the new anchors; the snap is
                        // skipped, but the current value is still set.
                        if (!Float.isNaN(positionOf)) {
                            dragScope.dragTo(positionOf, 0f);
                            AnchorsNodeCallsKt.anchorsSetDragTarget(anchorState, null);
                        }
                        AnchorsNodeCallsKt.anchorsSetCurrentValue(anchorState, value);
                    } finally {
                        // Releases the lock taken here even if dragTo throws.
                        mutatorMutex.unlock(null);
                    }
                }
                if (!result) {
                    AnchorsNodeCallsKt.anchorsSetDragTarget(anchorState, value);
                }
            }
        }
        // Becomes true after any lookahead pass and stays true until onDetach.
        hasMeasured = measureScope.isLookingAhead() || this.hasMeasured;
        final int width = placeable.getWidth();
        final int height = placeable.getHeight();
        PlacementBlock placementBlock = new PlacementBlock(measureScope, this, placeable, 12);
        return measureScope.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }
}
