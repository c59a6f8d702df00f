/*
 * Declares what a frame writer offers on top of Closeable2: a pending-data check, flush, ack,
 * header writes per stream, close2 and windowSize.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface FrameSink extends Closeable2 {
    boolean hasPendingData();

    void flush();

    void ack();

    void writeHeaders(PointerEvent headerBlock, PointerEventPass headerOptions, long streamId);

    void close2();

    long windowSize();
}
