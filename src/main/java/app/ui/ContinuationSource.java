/*
 * Exposes the payload of a run of HTTP/2 CONTINUATION frames as one byte stream. read hands out
 * the remaining bytes of the current frame. When they run out, it skips that frame's padding,
 * stops if flag bit 4 is set, and otherwise parses the next 9-byte frame header from the same
 * source. The caller must set length, flags, lastStreamId, bytesLeft and padding for the first
 * frame before reading, since this class only advances those fields.
 */
package app.ui;

import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements Source {
    public final BufferedSource source;
    public int length;
    public int flags;
    public int lastStreamId;
    /**
     * Payload bytes of the current frame not yet returned; when this is 0, the next read parses a
     * new header.
     */
    public int bytesLeft;
    public int padding;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        buffer.getClass();
        int streamId;
        while (true) {
            int i = this.bytesLeft;
            BufferedSource bufferedSource = this.source;
            if (i != 0) {
                // Each read is capped at 8192 bytes, at the requested count and at what is left of
                // the current frame.
                long read = bufferedSource.read(buffer, Math.min(byteCount, Math.min(8192L, i)));
                if (read == -1) {
                    return -1L;
                }
                this.bytesLeft -= (int) read;
                return read;
            }
            // Padding belongs to the frame just finished and is discarded before anything else is
            // read.
            bufferedSource.skip(this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            // Keeps the old stream id so the next frame can be checked against it.
            streamId = this.lastStreamId;
            int frameLength = Util.readMedium(bufferedSource);
            this.bytesLeft = frameLength;
            this.length = frameLength;
            int readByte = bufferedSource.readByte() & 255;
            this.flags = bufferedSource.readByte() & 255;
            Logger logger = Http2Reader.Companion.getLogger();
            if (logger.isLoggable(Level.FINE)) {
                ByteString byteString = Http2.CONNECTION_PREFACE;
                logger.fine(Http2.INSTANCE.frameLog(true, this.lastStreamId, this.length, readByte, this.flags));
            }
            // Masks off the top bit of the stream id, so only 31 bits count.
            this.lastStreamId = bufferedSource.readInt() & Integer.MAX_VALUE;
            // Any frame type other than 9 ends decoding with an IOException.
            if (readByte != 9) {
                throw sneakyThrow(new IOException(readByte + " != TYPE_CONTINUATION"));
            }
            if (this.lastStreamId != streamId) {
                Preconditions.fail("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Closes nothing, so the shared source stays open for its owner.
     */
    @Override
    public final void close() {
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
