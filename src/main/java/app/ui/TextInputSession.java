/*
 * Connects a text input modifier node to the platform input method. It pushes field values and
 * cursor layout into the shared InputSessionState, updates or restarts the input method as values
 * change, and starts or cancels the coroutine job that runs an input session. inputModifierNode
 * must be set for launching and keyboard calls to do anything, and connection must be set for
 * value, layout and rect updates. onHandshake and onStart launch the job, onIdle cancels it and
 * resets the event channel, and removeModifierNode detaches the node.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputSession implements ConnectionEvents {
    public TextInputModifierNode inputModifierNode;
    public InputSessionState connection;
    public EventFlow channel;
    public LaunchedJob job;

    @Override
    public final void onAttach(InputFieldValue oldValue, InputFieldValue newValue) {
        InputSessionState connection = this.connection;
        if (connection != null) {
            boolean updateConnections = true;
            // This must be computed before connection.value is replaced below. It is true when the
            // selection or composition differs from what the connection last held.
            boolean selectionChanged = !TextSpan.rangeEquals(connection.value.selection, newValue.selection) || !CaseUtil.areEqual(connection.value.composition, newValue.composition);
            connection.value = newValue;
            int size = connection.connectionRefs.size();
            // Each live connection receives the new value. References already cleared by the
            // garbage collector return null and are skipped.
            for (int i = 0; i < size; i++) {
                TrackedInputConnection inputConnection = (TrackedInputConnection) ((WeakReference) connection.connectionRefs.get(i)).get();
                if (inputConnection != null) {
                    inputConnection.value = newValue;
                }
            }
            CursorAnchorUpdater cursorAnchorUpdater = connection.cursorAnchorUpdater;
            // The layout data cached for cursor anchor reporting belongs to the old value. It is
            // cleared under the same lock that onExchange uses to fill it.
            synchronized (cursorAnchorUpdater.lock) {
                cursorAnchorUpdater.textFieldValue = null;
                cursorAnchorUpdater.paragraphLayout = null;
                cursorAnchorUpdater.textLayoutResult = null;
                cursorAnchorUpdater.clipRect = null;
                cursorAnchorUpdater.origin = null;
            }
            // When the old and new values are equal, only a selection or composition change
            // against the previously stored value is reported, with -1 for both composition bounds
            // when there is no composition. Otherwise nothing is sent.
            if (CaseUtil.areEqual(oldValue, newValue)) {
                if (selectionChanged) {
                    Bounds bounds = connection.bounds;
                    long selection = connection.value.selection;
                    int selectionStart = TextSpan.min(selection);
                    int selectionEnd = TextSpan.max(selection);
                    TextSpan composition = connection.value.composition;
                    int compositionStart = composition != null ? TextSpan.min(composition.packedValue) : -1;
                    TextSpan compositionForEnd = connection.value.composition;
                    bounds.inputMethodManager().updateSelection((View) bounds.view, selectionStart, selectionEnd, compositionStart, compositionForEnd != null ? TextSpan.max(compositionForEnd.packedValue) : -1);
                    return;
                }
                return;
            }
            // A changed text, or a composition-only change, needs the input restarted.
            if (oldValue != null && (!CaseUtil.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text) || (TextSpan.rangeEquals(oldValue.selection, newValue.selection) && !CaseUtil.areEqual(oldValue.composition, newValue.composition)))) {
                updateConnections = false;
            }
            // Example: text "ab" with the cursor moved and the composition unchanged keeps
            // updateConnections true, so each connection gets a selection update. Changing the
            // text to "abc" sets it false, and the input restarts instead. A null oldValue always
            // takes the update path.
            if (updateConnections) {
                int connectionCount = connection.connectionRefs.size();
                for (int i = 0; i < connectionCount; i++) {
                    TrackedInputConnection inputConnection = (TrackedInputConnection) ((WeakReference) connection.connectionRefs.get(i)).get();
                    if (inputConnection != null) {
                        InputFieldValue currentValue = connection.value;
                        Bounds connectionBounds = connection.bounds;
                        // Only active connections are updated. Extracted text is sent only to
                        // connections that set extractedTextMonitor, tagged with each connection's
                        // own token.
                        if (inputConnection.active) {
                            inputConnection.value = currentValue;
                            if (inputConnection.extractedTextMonitor) {
                                int token = inputConnection.extractedTextToken;
                                ExtractedText extractedText = ExtractedTextFactory.create(currentValue);
                                connectionBounds.inputMethodManager().updateExtractedText((View) connectionBounds.view, token, extractedText);
                            }
                            long selection = currentValue.selection;
                            TextSpan composition = currentValue.composition;
                            int compositionStart = composition != null ? TextSpan.min(composition.packedValue) : -1;
                            TextSpan compositionForEnd = currentValue.composition;
                            int compositionEnd = compositionForEnd != null ? TextSpan.max(compositionForEnd.packedValue) : -1;
                            connectionBounds.inputMethodManager().updateSelection((View) connectionBounds.view, TextSpan.min(selection), TextSpan.max(selection), compositionStart, compositionEnd);
                        }
                    }
                }
                return;
            }
            // This is reached only when updateConnections was cleared above.
            Bounds restartBounds = connection.bounds;
            restartBounds.inputMethodManager().restartInput((View) restartBounds.view);
        }
    }

    @Override
    public final void onExchange(InputFieldValue textFieldValue, OffsetMapper offsetMapper, LayoutResult layoutResult, TransformProvider transformProvider, BoundsRect clipRect, BoundsRect origin) {
        InputSessionState connection = this.connection;
        if (connection != null) {
            CursorAnchorUpdater cursorAnchorUpdater = connection.cursorAnchorUpdater;
            synchronized (cursorAnchorUpdater.lock) {
                cursorAnchorUpdater.textFieldValue = textFieldValue;
                cursorAnchorUpdater.paragraphLayout = offsetMapper;
                cursorAnchorUpdater.textLayoutResult = layoutResult;
                cursorAnchorUpdater.clipRect = clipRect;
                cursorAnchorUpdater.origin = origin;
                // Layout is stored on every call, but cursor anchor info is sent only when an
                // update is already pending or a full update is needed.
                if (cursorAnchorUpdater.updatePending || cursorAnchorUpdater.needsFullUpdate) {
                    cursorAnchorUpdater.sendCursorAnchorInfo();
                }
            }
        }
    }

    @Override
    public final void onHandshake(InputFieldValue textFieldValue, ImeOptionsConfig imeOptions, EditCommandCallback editCommandCallback, ImeActionCallback imeActionCallback) {
        // This starts a new session job that carries the initial value, the IME options and both
        // callbacks.
        launchInputJob(new SessionLambda(textFieldValue, this, imeOptions, editCommandCallback, imeActionCallback, 1));
    }

    @Override
    public final void onIdle() {
        CancellableJob runningJob = this.job;
        if (runningJob != null) {
            // The running session job, if any, is cancelled before the reference is dropped.
            runningJob.cancel(null);
        }
        this.job = null;
        // ensureChannel may create the channel here when InputFlags.enabled is set. It returns
        // null when the flag is off and no channel exists, and then nothing is reset.
        FileListCallback fileListCallback = ensureChannel();
        if (fileListCallback != null) {
            ((EventFlow) fileListCallback).reset();
        }
    }

    @Override
    public final void onStart() {
        launchInputJob(null);
    }

    @Override
    public final void onStop() {
        TextInputModifierNode modifierNode = this.inputModifierNode;
        if (modifierNode != null) {
            // The keyboard controller is read from composition locals through the modifier node.
            // When none is provided, onStop does nothing; onClose below follows the same rule but
            // calls close instead of stop.
            KeyboardHandle keyboardHandle = (KeyboardHandle) CoroutineDelay.currentValueOf(modifierNode, CompositionLocalKeys.keyboardController);
            if (keyboardHandle != null) {
                keyboardHandle.stop();
            }
        }
    }

    @Override
    public final void onClose() {
        TextInputModifierNode modifierNode = this.inputModifierNode;
        if (modifierNode != null) {
            KeyboardHandle keyboardHandle = (KeyboardHandle) CoroutineDelay.currentValueOf(modifierNode, CompositionLocalKeys.keyboardController);
            if (keyboardHandle != null) {
                keyboardHandle.close();
            }
        }
    }

    @Override
    public final void onSettings(BoundsRect boundsRect) {
        InputSessionState state = this.connection;
        if (state != null) {
            // The bounds are rounded to integer pixels with roundToInt and stored even when they
            // are not used below.
            state.focusedRect = new Rect(CollectionsHelper.roundToInt(boundsRect.left), CollectionsHelper.roundToInt(boundsRect.top), CollectionsHelper.roundToInt(boundsRect.right), CollectionsHelper.roundToInt(boundsRect.bottom));
            // While any connection reference exists the rect is only stored. The view is asked to
            // bring it on screen only when there are none.
            if (!state.connectionRefs.isEmpty()) {
                return;
            }
            Rect rect = state.focusedRect;
            if (rect != null) {
                // A copy is passed so the stored focusedRect stays exactly as computed above.
                state.view.requestRectangleOnScreen(new Rect(rect));
            }
        }
    }

    public final FileListCallback ensureChannel() {
        EventFlow eventFlow = this.channel;
        if (eventFlow != null) {
            return eventFlow;
        }
        // The channel is created lazily with 2 and OverflowPolicy.DROP_LATEST, then cached, so
        // later calls return the same instance.
        if (InputFlags.enabled) {
            eventFlow = CoroutineDelay.createFlow(2, OverflowPolicy.DROP_LATEST);
            this.channel = eventFlow;
            return eventFlow;
        }
        return null;
    }

    public final void launchInputJob(SessionLambda sessionLambda) {
        BaseNode baseNode = this.inputModifierNode;
        if (baseNode == null) {
            return;
        }
        StartInputTask task = new StartInputTask(sessionLambda, this, baseNode, null, 0);
        // Launching needs an attached node, because the job runs in the node's coroutine scope. A
        // detached node leaves job null, and a null inputModifierNode returns earlier without
        // touching job.
        if (baseNode.isAttached) {
            LaunchedJob job = CaseUtil.launch(baseNode.coroutineScope(), null, new SuspendTask(baseNode, task, null, 22), 1);
            this.job = job;
            return;
        }
        this.job = null;
    }

    public final void removeModifierNode(TextInputModifierNode modifierNode) {
        // A mismatch is reported through ErrorReporter.illegalState, and the field is cleared only
        // after that call returns.
        if (this.inputModifierNode != modifierNode) {
            ErrorReporter.illegalState("Expected textInputModifierNode to be " + modifierNode + " but was " + this.inputModifierNode);
        }
        this.inputModifierNode = null;
    }
}
