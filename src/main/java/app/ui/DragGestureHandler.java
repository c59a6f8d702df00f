/*
 * Nested scroll and fling handler that lets a bottom sheet's anchored-drag state take vertical
 * scroll deltas before or after a child, and reports fling velocity to onFling. Offsets arrive
 * packed as two 32-bit floats in a long, x in the high half and y in the low half. Only y is read,
 * and consumed amounts are repacked with x set to zero.
 */
package app.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements NestedDragHandler {
    public final SheetState sheetState;
    public final Function1 onFling;

    public DragGestureHandler(SheetState sheetState, Function1 function1) {
        this.sheetState = sheetState;
        this.onFling = function1;
    }

    // Packs x = 0 and y = f into one long.
    public final long a(float f) {
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(0.0f)) << 32;
        int iFloatToRawIntBits = Float.floatToRawIntBits(f);
        // The mask stops sign extension: for f = -1f the raw bits 0xBF800000 would otherwise widen
        // to 0xFFFFFFFFBF800000 and fill the x half.
        return jFloatToRawIntBits | (((long) iFloatToRawIntBits) & 4294967295L);
    }

    @Override
    public final long onPostScroll(long j, int i, long j2) {
        // Only source value 1 moves the sheet here; any other source leaves everything unconsumed.
        if (i == 1) {
            AnchoredDraggableState draggableAnchors = this.sheetState.getAnchoredDraggableState$material3();
            float fIntBitsToFloat = Float.intBitsToFloat((int) (j2 & 4294967295L));
            return a(draggableAnchors.dispatchRawDelta(fIntBitsToFloat));
        }
        return 0L;
    }

    @Override
    public final long onPreScroll(int i, long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        // Only upward (negative y) deltas go to the sheet before the child sees them; downward
        // deltas reach the child first and can reach the sheet only in onPostScroll.
        if (fIntBitsToFloat < 0.0f && i == 1) {
            AnchoredDraggableState draggableAnchors = this.sheetState.getAnchoredDraggableState$material3();
            return a(draggableAnchors.dispatchRawDelta(fIntBitsToFloat));
        }
        return 0L;
    }

    @Override // x/NestedDragHandler
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        float velocity = NestedDragHandlerKt.velocityY(j2);
        Float f = new Float(velocity);
        this.onFling.invoke(f);
        return NestedDragHandlerKt.velocityBox(j2);
    }

    @Override // x/NestedDragHandler
    public final Object onPreFling(long j, Continuation continuation) {
        float velocity = NestedDragHandlerKt.velocityY(j);
        SheetState sheetState = this.sheetState;
        float offset = sheetState.getAnchoredDraggableState$material3().getOffset();
        float minOffset = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
        // Upward flings are reported only while the sheet offset is still above its smallest
        // anchor; otherwise velocityBox is given zero.
        if (velocity < 0.0f && offset > minOffset) {
            Float f = new Float(velocity);
            this.onFling.invoke(f);
        } else {
            j = 0;
        }
        return NestedDragHandlerKt.velocityBox(j);
    }
}
