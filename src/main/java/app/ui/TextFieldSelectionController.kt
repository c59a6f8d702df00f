/*
 * Keeps the selection state of one text field and turns pointer positions into selection changes.
 * The current value is read from pointerState, and every new value is handed out through
 * onValueChange. The session supplies the text layout and the observable flags for mode, focus and
 * handle visibility. Selections are packed into Long ranges, and textTransformer maps offsets
 * between the original and the displayed text. The host assigns session, scope, toolbar, clipboard
 * and focus handles. Methods do nothing or return a fallback while these are null.
 */
package app.ui

import android.content.ClipData

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TextFieldSelectionController(
    val textFieldState: TextEditHistory,
) {
    var isInTouchMode: Boolean = false

    var session: SelectionSession? = null

    var textInputService: TextInputService? = null

    /** The current clipboard manager, used to manage cut/copy/paste */
    var clipboardManager: ClipboardManager? = null

    /** The coroutine scope which can be used to launch jobs */
    var scope: CoroutineScope? = null

    var textToolbar: TextToolbar? = null

    var hapticFeedback: HapticFeedback? = null

    var focusRequester: FocusRequestHandle? = null

    var previousSelection: TextRange? = null

    /** The last selection result computed while dragging */
    var lastSelectionResult: SelectionResult? = null

    var selection: TextRange? = null

    /** Maps offsets between the original and the transformed text */
    var textTransformer: MagnifierStateHolder = TextTransformers.identity

    /**
     * Nothing shown here writes pointerState, so new values only show up in getValue once the
     * receiver of this callback stores them.
     */
    var onValueChange: (TextFieldValue) -> Unit = ValueCallback(21)

    val pointerState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())

    var keyboardOptions: KeyboardOptions = KeyboardOptionDefaults.standard

    val resetCursorBlink: MutableState<Boolean> = mutableStateOf(true)

    val handleUtil: MutableState<Boolean> = mutableStateOf(true)

    var dragStartPosition: Long = 0L
    var dragEndPosition: Long = 0L

    val handleState: MutableState<DragHandle?> = mutableStateOf(null)

    val pointerPositionState: MutableState<PointerOffset?> = mutableStateOf(null)

    /**
     * -1 means no drag offset has been recorded. updateSelection only reuses this value while a
     * previous result also exists.
     */
    var previousOffset: Int = -1

    /**
     * Saved by selectAll as the value at the moment selection mode began.
     */
    var valueBeforeSelection: TextFieldValue = TextFieldValue()

    val clipboardData: MutableState<ClipboardData?> = mutableStateOf(null)

    val autoScroller: AutoScroller = AutoScroller()

    val selectionObserver: SelectionObserver = SelectionObserver(this)

    val selectionController: SelectionResult = SelectionResult(this)

    val pointerPosition: PointerOffset?
        get() = pointerPositionState.value

    val handleVisible: Boolean
        get() = handleUtil.value

    /**
     * Returns null when no scope is set, because then nothing is launched.
     */
    fun startDragScroll(z: Boolean): Job? {
        return scope?.launch(block = DragScrollTask(this, z))
    }

    fun cancelDragScroll() {
        scope?.launch(block = ScrollTask(this, 0))
    }

    /**
     * If a range is selected, it is collapsed to one offset. With a position and a layout, that
     * offset is under the pointer, mapped back to the original text. Without them, it is the lower
     * end of the current selection. Cursor mode is then chosen only for a position over non-empty
     * text, and the handles are hidden.
     */
    fun selectAt(position: PointerOffset?) {
        if (!TextRange.isCollapsed(getValue().selection)) {
            val layoutResult = session?.layoutResult()
            // ranges are packed as start in the high 32 bits and end in the low 32 bits
            val offset = if (position != null && layoutResult != null) {
                // offsetForPosition works on the displayed layout, so the result must be mapped
                // back to the original text before it is stored.
                textTransformer.toOriginal(layoutResult.offsetForPosition(position.packedValue, true))
            } else {
                TextRange.min(getValue().selection)
            }
            val collapsed = getValue().copy(selection = packRange(offset, offset))
            onValueChange(collapsed)
            // The stored selection mirrors the collapsed range, because fetchSelectedText reads
            // this field rather than the current value.
            selection = TextRange(collapsed.selection)
        }
        setSelectionMode(
            if (position != null && getValue().annotatedString.text.length > 0) SelectionMode.Cursor else SelectionMode.None
        )
        setHandlesVisible(false)
    }

    /**
     * The range itself is left as it is. Focus is requested only when a session exists without
     * focus, then the value is saved and the mode switches to Selection.
     */
    fun selectAll(z: Boolean) {
        val session = this.session
        if (session != null && !session.hasFocus()) {
            focusRequester?.request()
        }
        valueBeforeSelection = getValue()
        setHandlesVisible(z)
        setSelectionMode(SelectionMode.Selection)
    }

    /** Calculates the position of the requested handle. */
    fun getHandlePosition(z: Boolean): Long {
        val session = this.session
        if (session != null) {
            val layoutResult = session.layoutResult()
            if (layoutResult != null) {
                val layout = layoutResult.layout
                val annotated = getAnnotatedText()
                if (annotated != null) {
                    val layoutText = layout.layoutInput.text.text
                    if (annotated.text == layoutText) {
                        val value = getValue()
                        val offset = if (z) {
                            value.selection shr 32
                        } else {
                            value.selection and 0xffffffffL
                        }
                        return handlePosition(
                            layout,
                            textTransformer.toTransformed(offset.toInt()),
                            z,
                            TextRange.isReversed(getValue().selection)
                        )
                    }
                }
            }
        }
        // packed (NaN, NaN) offset
        return 9205357640488583168L
    }

    /**
     * Null when no session is attached.
     */
    fun getAnnotatedText(): AnnotatedText? {
        val session = this.session
        if (session != null) {
            return session.textDelegate.text
        }
        return null
    }

    fun getValue(): TextFieldValue = pointerState.value

    /** Cancels the current auto-scroll job. */
    fun cancelAutoScroll() {
        // Clearing the job after cancelling it makes a second call do nothing until a new job is
        // set.
        val current = autoScroller.current
        if (current != null) {
            val job = current.job
            if (job != null) {
                job.cancel(null)
                current.job = null
            }
        }
    }

    /**
     * Both ends are mapped to displayed text, and the toolbar task is launched only for non-empty
     * text and a non-collapsed range. With identity mapping, 2 to 5 launches the task and 4 to 4
     * does not. Nothing happens without a toolbar, text or scope.
     */
    fun copySelection(n: TextRange?) {
        if (n != null) {
            val packed = n.packedValue
            val toolbar = textToolbar
            if (toolbar != null) {
                val annotated = getAnnotatedText()
                if (annotated != null) {
                    val text = annotated.text
                    if (text != null) {
                        val mapping = textTransformer
                        val range = packRange(
                            mapping.toTransformed((packed shr 32).toInt()),
                            mapping.toTransformed((packed and 0xffffffffL).toInt())
                        )
                        if (text.length > 0 && !TextRange.isCollapsed(range)) {
                            scope?.launch(block = TextToolbarTask(toolbar, text, range, n, this, mapping))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the selection field, which is updated by selectAt and updateSelection, rather than the
     * live value. It returns early if text, selection or toolbar is missing.
     */
    suspend fun fetchSelectedText() {
        val annotated = getAnnotatedText() ?: return
        val text = annotated.text ?: return
        val current = selection ?: return
        val packed = current.packedValue
        val toolbar = textToolbar ?: return
        val range = packRange(
            textTransformer.toTransformed((packed shr 32).toInt()),
            textTransformer.toTransformed((packed and 0xffffffffL).toInt())
        )
        (toolbar as PlatformTextToolbar).process(text, range)
    }

    fun scrollToEnd() {
        scope?.launch(block = ScrollTask(this, 1))
    }

    fun setPointerPosition(ox: PointerOffset?) {
        pointerPositionState.value = ox
    }

    fun setHandleState(m: DragHandle?) {
        handleState.value = m
    }

    /**
     * The mode state is written only when it differs from the current mode. Without a session, the
     * call does nothing.
     */
    fun setSelectionMode(newMode: SelectionMode) {
        val session = this.session
        if (session != null && session.selectionMode() != newMode) {
            session.selectionModeState.value = newMode
        }
    }

    /**
     * The reads sit inside withoutReadObservation so the caller's snapshot observer does not
     * subscribe to these flags. The return leaves the whole method because the block is inline.
     * Auto-scroll starts only when handles are visible and either no session exists or
     * touchSelection is true.
     */
    fun startCursorBlink() {
        Snapshot.withoutReadObservation {
            if (!handleVisible) return
            val session = this.session
            if (session != null && !session.touchSelection.value) return
        }
        autoScroller.start()
    }

    /**
     * Always overwrites the stored data, so it becomes null when there is no clipboard manager or
     * the clipboard holds no primary clip.
     */
    suspend fun refreshClipboardData() {
        val clipboard = clipboardManager
        var entry: ClipboardData? = null
        if (clipboard != null) {
            val primaryClip: ClipData? = (clipboard as AndroidClipboard).platform.manager.primaryClip
            entry = if (primaryClip != null) ClipboardData(primaryClip) else null
        }
        clipboardData.value = entry
    }

    /**
     * Showing handles starts the blink or auto-scroll path, and hiding them cancels any running
     * auto-scroll job.
     */
    fun setHandlesVisible(z: Boolean) {
        session?.selectionVisible?.value = z
        when {
            z -> startCursorBlink()
            else -> cancelAutoScroll()
        }
    }

    /**
     * Performs one drag step. l is the packed pointer position. With z false and z1 false, the
     * existing start is kept and the end follows the pointer. With z1 true, the pointer moves the
     * start and the existing end is kept. With z true, both ends start at the pointer. Changes are
     * pushed out only when the computed result differs from the last one.
     */
    fun updateSelection(
        j: TextFieldValue,
        l: Long,
        z: Boolean,
        z1: Boolean,
        containerCoordinates: IllegalStateReporter,
        stopTracking: Boolean,
    ): Long {
        // With no session or layout, the zero range is returned and no state changes.
        val currentSession = session ?: return TextRange.zero
        val textLayoutResult = currentSession.layoutResult() ?: return TextRange.zero

        val originalSelection = j.selection
        val originalText = j.annotatedString

        val existingTransformedSelection = packRange(
            textTransformer.toTransformed((originalSelection shr 32).toInt()),
            textTransformer.toTransformed((originalSelection and 0xffffffffL).toInt())
        )

        val baseOffset = textLayoutResult.offsetForPosition(l, false)
        val startOffset = if (!z1 && !z) (existingTransformedSelection shr 32).toInt() else baseOffset
        val endOffset = if (z1 && !z) (existingTransformedSelection and 0xffffffffL).toInt() else baseOffset
        val previous = lastSelectionResult
        // The previous drag offset is passed on only when z is false and an earlier result exists.
        // Otherwise -1 is passed.
        val lastOffset = if (!z && previous != null && previousOffset != -1) previousOffset else -1

        val result = computeSelection(
            textLayoutResult.layout,
            startOffset,
            endOffset,
            lastOffset,
            existingTransformedSelection,
            z,
            z1
        )

        // An unchanged result skips every state update and falls through to return the original
        // selection.
        if (result.differsFrom(previous)) {
            lastSelectionResult = result
            // The raw layout offset is kept so the next call can pass it as lastOffset.
            previousOffset = baseOffset

            val bounds = containerCoordinates.adjust(result)
            val newTransformedSelection = packRange(
                textTransformer.toOriginal(bounds.start.offset),
                textTransformer.toOriginal(bounds.end.offset)
            )

            if (!TextRange.same(newTransformedSelection, originalSelection)) {
                // True when the new range is the old one with its ends swapped, for example 5 to 2
                // becoming 2 to 5.
                val onlyReversed = TextRange.isReversed(newTransformedSelection) != TextRange.isReversed(originalSelection) &&
                    TextRange.same(
                        packRange((newTransformedSelection and 0xffffffffL).toInt(), (newTransformedSelection shr 32).toInt()),
                        originalSelection
                    )
                val bothCollapsed = TextRange.isCollapsed(newTransformedSelection) && TextRange.isCollapsed(originalSelection)
                // Haptic feedback fires only while stopTracking is set, for non-empty text, and
                // only for a change that is more than a swap of ends or a move between two
                // collapsed cursors.
                if (stopTracking && originalText.text.length > 0 && !onlyReversed && !bothCollapsed) {
                    hapticFeedback?.perform(9)
                }

                val pendingChanges = createValue(originalText, newTransformedSelection)
                onValueChange(pendingChanges)
                selection = TextRange(newTransformedSelection)
                // While stopTracking is set, handle visibility is left as it is, and
                // touchSelection below records that state instead.
                if (!stopTracking) {
                    setHandlesVisible(!TextRange.isCollapsed(newTransformedSelection))
                }
                session?.touchSelection?.value = stopTracking
                // Start and end handles are shown only for a real range, and the cursor handle
                // only for a collapsed one. Each still depends on isSelectionHandleVisible.
                session?.startHandleVisible?.value =
                    !TextRange.isCollapsed(newTransformedSelection) && isSelectionHandleVisible(this, true)
                session?.endHandleVisible?.value =
                    !TextRange.isCollapsed(newTransformedSelection) && isSelectionHandleVisible(this, false)
                session?.cursorHandleVisible?.value =
                    TextRange.isCollapsed(newTransformedSelection) && isSelectionHandleVisible(this, true)
                return newTransformedSelection
            }
        }
        return originalSelection
    }

    companion object {
        @JvmStatic
        fun createValue(text: AnnotatedText, selection: Long): TextFieldValue {
            return TextFieldValue(text, selection, null)
        }
    }
}
