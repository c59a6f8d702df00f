/*
 * Builds okio BufferedSink's write helpers from three members the subclass supplies: getBuffer(),
 * isOpen() and emitCompleteSegments(). Each typed write checks that the sink is open, appends to
 * the shared buffer, then emits, so complete segments move on while a partial tail stays buffered.
 * The Source-copying methods skip the open check and emit after every read. outputStream() exposes
 * the same buffer to java.io callers.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Source;

/**
 * okio BufferedSink's members the RealBufferedSink copy does not hold, with okio's own RealBufferedSink bodies:
 * each fails with "closed" after close, writes to the buffer, then emits complete segments. (Java: okio's
 * BufferedSink is a sealed Kotlin interface, which only Java may implement outside okio.)
 */
public abstract class BufferedSinkBase implements BufferedSink {
    /**
     * Returns the same Buffer object as getBuffer(), so writes through either accessor land in one
     * shared state.
     */
    @Override
    public final Buffer buffer() {
        return getBuffer();
    }

    /**
     * Guard for the typed writes. Writing after close surfaces as IllegalStateException here,
     * while the stream wrapper below reports the same state as IOException.
     */
    private void checkOpen() {
        if (!isOpen()) {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final BufferedSink write(ByteString byteString, int offset, int byteCount) throws IOException {
        checkOpen();
        getBuffer().write(byteString, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        checkOpen();
        getBuffer().write(source, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        // Each pass asks for at most 8192 bytes. A return of -1 ends the copy, so the total counts
        // only bytes actually read, and an already exhausted source returns 0.
        long totalBytesRead = 0L;
        while (true) {
            long readCount = source.read(getBuffer(), 8192L);
            if (readCount == -1L) {
                return totalBytesRead;
            }
            totalBytesRead += readCount;
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink write(Source source, long byteCount) throws IOException {
        // Copies exactly byteCount bytes. With byteCount 10000 and reads of 8192 then 1808, the
        // loop ends after two passes. Zero or a negative count returns at once. A source that ends
        // early throws EOFException, and the bytes already read stay in the buffer.
        while (byteCount > 0L) {
            long read = source.read(getBuffer(), byteCount);
            if (read == -1L) {
                throw new EOFException();
            }
            byteCount -= read;
            emitCompleteSegments();
        }
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException {
        checkOpen();
        getBuffer().writeUtf8(string, beginIndex, endIndex);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeUtf8CodePoint(int codePoint) throws IOException {
        checkOpen();
        getBuffer().writeUtf8CodePoint(codePoint);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeString(String string, Charset charset) throws IOException {
        checkOpen();
        getBuffer().writeString(string, charset);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException {
        checkOpen();
        getBuffer().writeString(string, beginIndex, endIndex, charset);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeShortLe(int s) throws IOException {
        checkOpen();
        getBuffer().writeShortLe(s);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeIntLe(int i) throws IOException {
        checkOpen();
        getBuffer().writeIntLe(i);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeLong(long v) throws IOException {
        checkOpen();
        getBuffer().writeLong(v);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeLongLe(long v) throws IOException {
        checkOpen();
        getBuffer().writeLongLe(v);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long v) throws IOException {
        checkOpen();
        getBuffer().writeHexadecimalUnsignedLong(v);
        return emitCompleteSegments();
    }

    @Override
    public final OutputStream outputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Follows java.io conventions: writing to a closed stream is an IOException.
                if (!isOpen()) {
                    throw new IOException("closed");
                }
                // Only the low 8 bits of b are written, as OutputStream.write(int) requires; 0x1FF
                // is written as 0xFF.
                getBuffer().writeByte((byte) b);
                emitCompleteSegments();
            }

            @Override
            public void write(byte[] data, int offset, int byteCount) throws IOException {
                if (!isOpen()) {
                    throw new IOException("closed");
                }
                getBuffer().write(data, offset, byteCount);
                emitCompleteSegments();
            }

            @Override
            public void flush() throws IOException {
                // For backwards compatibility, a flush() on a closed stream is a no-op.
                if (isOpen()) {
                    BufferedSinkBase.this.flush();
                }
            }

            @Override
            public void close() throws IOException {
                // Closing the stream closes the sink itself, so later writes through either path
                // fail.
                BufferedSinkBase.this.close();
            }

            @Override
            public String toString() {
                return BufferedSinkBase.this + ".outputStream()";
            }
        };
    }
}
