/*
 * Holds five loosely typed fields that each method casts to the type it needs, so one instance
 * serves one group of methods. completeMessage, acquireStream and trackFailure treat owner, items
 * and progress as call owner, stream factory and failure tracker, and mark connections unusable
 * after errors. The other methods drive UI state: drawing a fading circle, animating elevation
 * from hover, focus and press interactions, hit-testing and dispatching pointer changes, and
 * publishing a list's scroll index and offset. Reading a field as the wrong type fails with
 * ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import java.io.IOException;
import java.util.ArrayList;

public final class RequestCoordinator {
    /**
     * Serves as the clip flag in drawContent, the failure mark in trackFailure, and the re-entry
     * guard in processPointerInput.
     */
    public boolean canceled;
    public Object currentItem;
    public Object items;
    public Object owner;
    public Object progress;

    /**
     * Prepares the drawing and interaction roles: progress gets the value built by
     * CoroutineDelay.create(0.0f), and items an empty list of active interactions.
     */
    public RequestCoordinator(boolean z, Callback0 obj) {
        this.canceled = z;
        this.owner = obj;
        this.progress = CoroutineDelay.create(0.0f);
        this.items = new ArrayList<>();
    }

    /**
     * Records any failure before notifying the owner, so the connection is already marked when
     * messageDone runs. z1 and z reach messageDone in swapped order.
     */
    public IOException completeMessage(boolean z, boolean z1, IOException e) {
        CallOwner callOwner = (CallOwner) this.owner;
        if (e != null) {
            trackFailure(e);
        }
        return callOwner.messageDone(this, z1, z, e);
    }

    public void drawContent(DrawingScope drawScope, float f, long j) {
        // Nothing is drawn while the animated alpha is 0 or less.
        float alpha = ((Number) ((AnimatableValue) this.progress).getValue()).floatValue();
        if (alpha > 0.0f) {
            long color = ColorValues.withAlpha(j, alpha);
            if (this.canceled) {
                // Clip to the drawing bounds before drawing.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32 bits.
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                DrawingContext context = drawScope.getDrawContext();
                long savedSize = context.getSize();
                // The canvas state is saved so the clip can be undone; the finally block restores
                // it even if drawing throws, so the clip never carries into later drawing.
                context.getCanvas().save();
                try {
                    ((DrawingContext) ((CanvasTransform) context.transform).context).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                    ComposeRememberHelper.drawCircle(drawScope, color, f, 0L, null, 124);
                } finally {
                    ComposeRememberHelper.restoreCanvas(context, savedSize);
                }
                return;
            }
            // Without the flag the circle is drawn unclipped and may extend past the bounds.
            ComposeRememberHelper.drawCircle(drawScope, color, f, 0L, null, 124);
        }
    }

    /**
     * Links a new call back to this coordinator, and returns a null result as is. An IOException
     * is recorded before it is rethrown, so the connection state reflects the failure.
     */
    public ClientCall acquireStream(boolean z) throws IOException {
        try {
            StreamFactory streamFactory = (StreamFactory) this.items;
            ClientCall clientCallInit = streamFactory.init(z);
            if (clientCallInit != null) {
                clientCallInit.call = this;
            }
            return clientCallInit;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException iOException) {
        this.canceled = true;
        ((FailureTracker) this.progress).recordFailure(iOException);
        StreamFactory streamFactory = (StreamFactory) this.items;
        LinkConnection connectionPool = streamFactory.connectionPool();
        CallOwner callOwner = (CallOwner) this.owner;
        // Holding the connection's lock keeps refCount, errorCount and noNewStreams consistent
        // across threads.
        synchronized (connectionPool) {
            // Reset errors are judged by code. Code 8 is tolerated once: only the second one,
            // taking refCount from 1 to 2, marks the connection. Code 9 is ignored when the owner
            // allows retries, and any other code marks the connection at once.
            if (iOException instanceof StreamResetError) {
                if (((StreamResetError) iOException).errorCode == 8) {
                    if (++connectionPool.refCount > 1) {
                        connectionPool.noNewStreams = true;
                        connectionPool.errorCount++;
                    }
                } else if (((StreamResetError) iOException).errorCode != 9 || !callOwner.canRetry) {
                    connectionPool.noNewStreams = true;
                    connectionPool.errorCount++;
                }
            } else if (connectionPool.allocations == null || iOException instanceof ConnectionShutdownError) {
                connectionPool.noNewStreams = true;
                if (connectionPool.pendingCount == 0) {
                    LinkConnection.recordFailure(callOwner.client, connectionPool.route, iOException);
                    connectionPool.errorCount++;
                }
            }
        }
    }

    public void updateActiveItem(UiInteraction fb, TaskScope scope) {
        // Starts are appended and each end removes its matching start, so the list holds the
        // interactions still active, newest last.
        ArrayList arrayList = (ArrayList) this.items;
        if (fb instanceof HoverEnter) {
            arrayList.add(fb);
        } else if (fb instanceof HoverExit) {
            arrayList.remove(((HoverExit) fb).start);
        } else if (fb instanceof FocusGained) {
            arrayList.add(fb);
        } else if (fb instanceof FocusLost) {
            arrayList.remove(((FocusLost) fb).start);
        } else if (fb instanceof PressStart) {
            arrayList.add(fb);
        } else if (fb instanceof PressRelease) {
            arrayList.remove(((PressRelease) fb).start);
        } else {
            // Unknown interaction types change nothing and launch no animation.
            if (!(fb instanceof PressCancel)) {
                return;
            }
            arrayList.remove(((PressCancel) fb).start);
        }
        // The newest active interaction decides the target. For example, hover then press gives
        // [hover, press] and the pressed elevation; releasing the press falls back to the hovered
        // elevation.
        UiInteraction latest = (UiInteraction) CollectionHelpers.lastOrNull(arrayList);
        // An animation is launched only when the top interaction changes, so repeated events with
        // the same top do nothing.
        if (!CaseUtil.areEqual((UiInteraction) this.currentItem, latest)) {
            if (latest != null) {
                ElevationValues values = (ElevationValues) ((Callback0) this.owner).invoke();
                boolean isHover = latest instanceof HoverEnter;
                float target = isHover ? values.hoveredElevation : latest instanceof FocusGained ? values.focusedElevation : latest instanceof PressStart ? values.pressedElevation : 0.0f;
                TweenAnimation spec = ElevationDefaults.defaultSpec;
                // Hover keeps the default spec; focus and press use a tween built with 45 and 0.
                if (!isHover) {
                    if (latest instanceof FocusGained) {
                        spec = new TweenAnimation(45, 0, Easings.standard);
                    } else if (latest instanceof PressStart) {
                        spec = new TweenAnimation(45, 0, Easings.standard);
                    }
                }
                CaseUtil.launch(scope, null, new ElevationAnimation(this, target, spec, null), 3);
            } else {
                // With no active interaction the elevation returns to rest. The tween built with
                // 150 is used only when the interaction that ended was a press.
                UiInteraction previous = (UiInteraction) this.currentItem;
                TweenAnimation spec = ElevationDefaults.defaultSpec;
                TweenAnimation exitSpec = !(previous instanceof HoverEnter) && !(previous instanceof FocusGained) && previous instanceof PressStart ? new TweenAnimation(150, 0, Easings.standard) : spec;
                CaseUtil.launch(scope, null, new CoroutineBlock(this, exitSpec, null, 7), 3);
            }
            this.currentItem = latest;
        }
    }

    /**
     * Returns a bit set: bit 0 if changes were dispatched, bit 1 if a consumed change moved,
     * bit 2 if any change was consumed.
     */
    public int processPointerInput(PointerEventData eventData, PositionCalculator positionCalculator, boolean z) {
        PointerHitTracker hitTracker = (PointerHitTracker) this.progress;
        HitResults hitResults = (HitResults) this.currentItem;
        if (this.canceled) {
            // A call is already running; nested calls do nothing.
            return 0;
        }
        int dispatched;
        int anyPositionConsumed;
        int anyChangeConsumed;
        try {
            this.canceled = true;
            ProducedPointerEvent event = ((PointerChangeProducer) this.items).produce(eventData, positionCalculator);
            PointerChangeMap changes = (PointerChangeMap) event.changes;
            // The event counts as hover only when no change is pressed now or was pressed before.
            boolean isHover = true;
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            int count = changes.size();
            for (int index = 0; index < count; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                // Hover events are hit-tested for every pointer, but during presses only newly
                // pressed pointers are, so an ongoing press keeps the hit path found when it
                // started.
                if (isHover || PointerChanges.isNewlyPressed(change)) {
                    ((LayoutRoot) this.owner).hitTest(change.position, hitResults, change.type, true);
                    if (!hitResults.entries.isEmpty()) {
                        hitTracker.addHitPath(change.id, hitResults, PointerChanges.isNewlyPressed(change));
                        // hitResults is shared across pointers, so it is cleared after each path
                        // is stored.
                        hitResults.clear();
                    }
                }
            }
            dispatched = hitTracker.dispatchChanges(event, z) ? 1 : 0;
            anyPositionConsumed = 0;
            // When movement is suppressed, bit 1 stays 0.
            if (!event.movementSuppressed) {
                int movedCount = changes.size();
                for (int index = 0; index < movedCount; index++) {
                    PointerChange change = (PointerChange) changes.valueAt(index);
                    if (!OffsetUtils.equalsPacked(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        anyPositionConsumed = 1;
                        break;
                    }
                }
            }
            anyChangeConsumed = 0;
            int consumedCount = changes.size();
            for (int index = 0; index < consumedCount; index++) {
                if (((PointerChange) changes.valueAt(index)).isConsumed()) {
                    anyChangeConsumed = 1;
                    break;
                }
            }
        } finally {
            // Clearing the guard in finally lets the next call run even if dispatch threw.
            this.canceled = false;
        }
        // For example, dispatched changes including a consumed change that moved give 1 | 2 | 4 =
        // 7; nothing dispatched or consumed gives 0.
        return dispatched | anyPositionConsumed << 1 | anyChangeConsumed << 2;
    }

    public void updateScrollPosition(int index, int scrollOffset) {
        // A negative index fails the check; every non-negative int passes the float comparison.
        if (!(index >= 0.0f)) {
            Checks.fail("Index should be non-negative (" + index + ")");
        }
        ((MutableIntState) this.owner).setIntValue(index);
        VisibleRangeState rangeState = (VisibleRangeState) this.currentItem;
        // The range is recomputed only when the index changes. Index 95 gives sliceStart 90 and a
        // range between 0 and 220, because 90 - 100 is clamped to 0; index 250 gives 240 and a
        // range between 140 and 370.
        if (index != rangeState.lastIndex) {
            rangeState.lastIndex = index;
            // Snap to a multiple of 30 and keep a margin of items around it.
            int sliceStart = index / 30 * 30;
            IndexRange range = RangeFactory.between(Math.max(sliceStart - 100, 0), sliceStart + 130);
            rangeState.range.setValue(range);
        }
        ((MutableIntState) this.progress).setIntValue(scrollOffset);
    }

    /**
     * Leaves every field null or false, so the fields a method reads must be assigned before it is
     * called.
     */
    public RequestCoordinator() {
    }
}
