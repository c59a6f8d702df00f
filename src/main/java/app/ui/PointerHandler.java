/*
 * A Closeable2 that also handles pointer input, given a scope, an event sink and a continuation.
 */
package app.ui;

public interface PointerHandler extends Closeable2 {
    Object handlePointer(PointerInputScope pointerInputScope, PointerEventSink pointerEventSink, ContinuationBase $completion);
}
