/*
 * Decompresses bytes from a buffered source into an okio Buffer with a java.util.zip Inflater,
 * exposed as an okio Source. Each read hands the inflater at most the head segment of the upstream
 * buffer and inflates into the free space of the sink's tail segment. It then skips upstream
 * exactly the bytes the inflater consumed. pendingInput remembers how many bytes were handed over,
 * so the consumed count can be derived from getRemaining. close ends the inflater and closes the
 * upstream source.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    /**
     * Bytes given to the inflater by the last setInput that are not yet skipped upstream; zero
     * means nothing is outstanding.
     */
    public int pendingInput;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override public long read(Buffer sink, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            sink.getClass();
            // A zero-byte request returns 0 at once, without touching the inflater or the upstream
            // source.
            if (byteCount == 0L) {
                return 0L;
            }
            while (!this.closed) {
                RealBufferedSource bufferedSource = this.source;
                try {
                    Segment writableSegment = sink.writableSegment$okio(1);
                    // This is the free space in the sink's tail segment, capped at byteCount. For
                    // example, a segment with limit 3000 leaves 5192 bytes.
                    int limit = (int) Math.min(byteCount, 8192 - writableSegment.limit);
                    boolean needsInput = inflater.needsInput();
                    // exhausted() fills the upstream buffer when it is empty. Only its head
                    // segment is handed over, and those bytes stay upstream until the skip below.
                    if (needsInput && !bufferedSource.exhausted()) {
                        Segment bufferChunk = bufferedSource.bufferField.head;
                        bufferChunk.getClass();
                        int available = bufferChunk.limit - bufferChunk.pos;
                        this.pendingInput = available;
                        inflater.setInput(bufferChunk.data, bufferChunk.pos, available);
                    }
                    int inflate = inflater.inflate(writableSegment.data, writableSegment.limit, limit);
                    int pending = this.pendingInput;
                    if (pending != 0) {
                        // For example, if 1000 bytes were handed over and getRemaining is 300
                        // after inflate, then 700 bytes are skipped upstream and pendingInput
                        // drops to 300.
                        int consumed = pending - inflater.getRemaining();
                        this.pendingInput -= consumed;
                        bufferedSource.skip(consumed);
                    }
                    if (inflate > 0) {
                        writableSegment.limit += inflate;
                        long inflated = inflate;
                        sink.setSize$okio(sink.size() + inflated);
                        return inflated;
                    }
                    // Nothing was inflated, so a tail segment that is still empty is popped from
                    // the sink and returned to the pool.
                    if (writableSegment.pos == writableSegment.limit) {
                        sink.head = writableSegment.pop();
                        BufferPool.recycle(writableSegment);
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
                // A finished stream, or one that is waiting for a preset dictionary, ends the read
                // with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                // The upstream source has no bytes left while the inflater still wants input,
                // which means the compressed data is cut short.
                if (bufferedSource.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            Preconditions.require("closed");
            return 0L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override public Timeout timeout() {
        return source.source.timeout();
    }

    /**
     * A second close returns at once, so the inflater is ended only once.
     */
    @Override public void close() throws IOException {
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
