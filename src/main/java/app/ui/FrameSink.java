package app.ui;

/**
 * Write side of a frame connection; writeHeaders takes the stream id as a long.
 */
public interface FrameSink extends Closeable2 {
    boolean hasPendingData();

    void flush();

    void ack();

    void writeHeaders(HeaderBlock headerBlock, HeaderOptions headerOptions, long streamId);

    void close2();

    long windowSize();
}
