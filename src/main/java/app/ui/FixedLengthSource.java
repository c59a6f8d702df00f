/*
 * Source for a body of known byte length. Each read is capped to the bytes still owed, the count
 * drops by what was read, and the stream is completed when the count reaches zero. A stream that
 * ends early marks the codec's connection failed and throws ProtocolException.
 */
package app.ui;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractSource
{

    public long bytesRemaining;

    public final HttpCodec codec;

    public FixedLengthSource(final HttpCodec codec, final long bytesRemaining) {
        super(codec);
        this.codec = codec;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is completed at once.
        if (bytesRemaining == 0L) {
            this.complete();
        }
    }

    @Override
    public final long read(final long byteCount, final Buffer sink) {
        try {
            if (!this.closed) {
                final long remaining = this.bytesRemaining;
                if (remaining == 0L) {
                    return -1L;
                }
                // Caps the request. For example, with 5 bytes left and byteCount 8192, the
                // superclass is asked for 5.
                final long read = super.read(Math.min(remaining, byteCount), sink);
                if (read == -1L) {
                    this.codec.connection.markFailed();
                    final ProtocolException ex = new ProtocolException("unexpected end of stream");
                    this.complete();
                    throw ex;
                }
                final long left = this.bytesRemaining - read;
                this.bytesRemaining = left;
                if (left == 0L) {
                    this.complete();
                }
                return read;
            }
            Errors.fail("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Lets the checked ProtocolException leave read without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // If bytes are still owed, the rest is passed to Util.discard with 100. When that returns
        // false or throws IOException, the connection is marked failed and the stream completed.
        if (this.bytesRemaining != 0L) {
            boolean discarded = false;
            try {
                discarded = Util.discard(this, 100);
            } catch (Exception e) {
                // An IOException while discarding counts as not discarded.
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!discarded) {
                this.codec.connection.markFailed();
                this.complete();
            }
        }
        this.closed = true;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
