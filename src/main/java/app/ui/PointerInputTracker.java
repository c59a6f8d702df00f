/*
 * Turns each Android MotionEvent into a Compose PointerInputEvent and keeps pointer state from one
 * event to the next. Android pointer ids are mapped to long ids taken from the nextTrackId
 * counter. A parallel flag map marks pointers seen as mouse tools or while hovering. Events must
 * be fed in order: ids are assigned on down or first sight and pruned on up, cancel or
 * disappearance. Cancel and outside events clear all state and yield null.
 */
package app.ui;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class PointerInputTracker {
    /**
     * Never reset, so a new pointer gets an id no earlier pointer had, even after the maps are
     * cleared.
     */
    public long nextTrackId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Flagged pointers are reported with the flag set and keep their id mapping when lifted.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Cleared and refilled on every call, then handed to the returned event.
     */
    public final ArrayList pointers = new ArrayList();
    /**
     * Tool type and source of the last single-pointer event; -1 means none has been seen yet.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final PointerInputEvent toPointerEvents(MotionEvent motionEvent, AndroidComposeView androidOwner) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        // ACTION_CANCEL (3) or ACTION_OUTSIDE (4) ends the gesture, so every mapping is dropped
        // and no event is produced.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            // A switch, for example from finger to mouse, clears both maps so ids and flags from
            // the old device don't carry over.
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN and ACTION_POINTER_DOWN assign an id to the pointer that went down,
            // unless it already has one.
            case 0:
            case 5:
                int actionIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(actionIndex);
                if (sparseLongArray.indexOfKey(pointerId) < 0) {
                    long j = this.nextTrackId;
                    this.nextTrackId = 1 + j;
                    sparseLongArray.put(pointerId, j);
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    if (motionEvent.getToolType(actionIndex) == 3) {
                        sparseBooleanArray.put(pointerId, true);
                    }
                    break;
                }
                break;
            // ACTION_HOVER_ENTER maps pointer 0 the same way.
            case 9:
                int pointerId2 = motionEvent.getPointerId(0);
                if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                    long j2 = this.nextTrackId;
                    this.nextTrackId = 1 + j2;
                    sparseLongArray.put(pointerId2, j2);
                    break;
                }
                break;
        }
        // z covers hover enter, move and exit; z2 is ACTION_SCROLL.
        boolean z = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean z2 = actionMasked == 8;
        if (z) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the lifting pointer: 0 for ACTION_UP, the action index for ACTION_POINTER_UP,
        // otherwise -1, which matches no pointer.
        int actionIndex2 = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        ArrayList arrayList = this.pointers;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // A pointer counts as down unless the event hovers, the pointer is lifting, or the
            // event is a scroll with no button held.
            boolean z3 = !z && i != actionIndex2 && (!z2 || motionEvent.getButtonState() != 0);
            int pointerId3 = motionEvent.getPointerId(i);
            int iIndexOfKey = sparseLongArray.indexOfKey(pointerId3);
            // A pointer that reaches here without a mapping, for example one first seen in a move,
            // takes the next id now.
            long j3 = iIndexOfKey >= 0 ? sparseLongArray.valueAt(iIndexOfKey) : this.nextTrackId;
            if (iIndexOfKey < 0) {
                this.nextTrackId++;
                sparseLongArray.put(pointerId3, j3);
            }
            float pressure = motionEvent.getPressure(i);
            float x = motionEvent.getX(i);
            float y = motionEvent.getY(i);
            // x and y float bits packed into one long
            long rawIntBits = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            long jOffset = rawIntBits;
            long positionOnScreen;
            long position = rawIntBits;
            // Pointer 0 takes its screen position from getRawX/Y and converts it to local. From
            // API 29, other pointers have their own raw coordinates. Below API 29 the screen
            // position is derived from the local one.
            if (i == 0) {
                positionOnScreen = ((long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY()) & 4294967295L);
                position = PointerInputCalls.screenToLocal(androidOwner, positionOnScreen);
            } else if (Build.VERSION.SDK_INT >= 29) {
                positionOnScreen = ((long) Float.floatToRawIntBits(motionEvent.getRawX(i)) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 4294967295L);
                position = PointerInputCalls.screenToLocal(androidOwner, positionOnScreen);
            } else {
                positionOnScreen = PointerInputCalls.localToScreen(androidOwner, rawIntBits);
            }
            // Finger 1 stays 1, stylus 2 becomes 3, mouse 3 becomes 2, eraser 4 stays 4, and
            // anything else becomes 0.
            int toolType2 = motionEvent.getToolType(i);
            // Maps MotionEvent tool types to pointer types
            int iMapToolType = toolType2 != 0 ? toolType2 != 1 ? toolType2 != 2 ? toolType2 != 3 ? toolType2 != 4 ? 0 : 4 : 2 : 3 : 1 : 0;
            int historySize = motionEvent.getHistorySize();
            ArrayList arrayList2 = new ArrayList(historySize);
            int historySize2 = motionEvent.getHistorySize();
            for (int i4 = 0; i4 < historySize2; i4++) {
                float historicalX = motionEvent.getHistoricalX(i, i4);
                float historicalY = motionEvent.getHistoricalY(i, i4);
                // A float is finite when its bits, sign masked off, are below the all-ones
                // exponent 2139095040, so samples whose x or y is NaN or infinite are skipped.
                if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
                    long rawIntBits2 = (Float.floatToRawIntBits(historicalY) & 4294967295L) | ((long) Float.floatToRawIntBits(historicalX) << 32);
                    long historicalEventTime = motionEvent.getHistoricalEventTime(i4);
                    arrayList2.add(PointerInputCalls.historicalChange(historicalEventTime, rawIntBits2, rawIntBits2));
                }
            }
            // Scroll delta stays 0 except for ACTION_SCROLL. x comes from AXIS_HSCROLL (10) and y
            // from negated AXIS_VSCROLL (9), so a vertical value of 1.0 becomes -1.0. Adding 0.0f
            // turns -0.0 into 0.0.
            long j4 = 0;
            if (motionEvent.getActionMasked() == 8) {
                float axisValue = motionEvent.getAxisValue(10);
                float axisValue2 = (-motionEvent.getAxisValue(9)) + 0.0f;
                j4 = (Float.floatToRawIntBits(axisValue2) & 4294967295L) | ((long) Float.floatToRawIntBits(axisValue) << 32);
            }
            boolean z4 = sparseBooleanArray.get(motionEvent.getPointerId(i), false);
            long eventTime = motionEvent.getEventTime();
            arrayList.add(PointerInputCalls.pointerInputEventData(j3, eventTime, positionOnScreen, position, z3, pressure, iMapToolType, z4, arrayList2, j4, jOffset));
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // A lifted pointer loses its mapping unless it is flagged, so a mouse keeps one id across
        // clicks.
        if (actionMasked2 == 1 || actionMasked2 == 6) {
            int pointerId4 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId4, false)) {
                sparseLongArray.delete(pointerId4);
                sparseBooleanArray.delete(pointerId4);
            }
        }
        // Removes mappings for pointers absent from this event. The loop runs backwards so
        // removeAt doesn't shift entries not yet checked. Example: map {0,1,2} against event
        // pointers {0,2} removes 1.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                int i5 = 0;
                while (true) {
                    if (i5 >= pointerCount2) {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    }
                    if (motionEvent.getPointerId(i5) == keyAt) {
                        break;
                    }
                    i5++;
                }
            }
        }
        return new PointerInputEvent(motionEvent.getEventTime(), arrayList, motionEvent);
    }
}
