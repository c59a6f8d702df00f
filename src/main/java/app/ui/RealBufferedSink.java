/*
 * Buffered okio sink that collects writes in an in-memory Buffer before passing them to a wrapped
 * Sink. Every typed write appends to the buffer and then calls emitCompleteSegments. That call
 * forwards all bytes except a partly filled tail segment, so small writes are batched. flush and
 * emit forward everything, and close forwards everything and closes the wrapped sink. Once closed
 * is set, write, flush and emit calls go to Preconditions.fail.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Segment;
import okio.Sink;
import okio.Timeout;

public final class RealBufferedSink extends BufferedSinkBase {
	
	public final Sink sink;
	public final Buffer buffer;
	/**
	 * Set only by close. No write or emit path resets it.
	 */
	public boolean closed;
	
	public RealBufferedSink(Sink sink) {
		// Fails at construction on a null sink.
		sink.getClass();
		this.sink = sink;
		this.buffer = new Buffer();
	}
	
	@Override
	public final void write(Buffer source, long j) throws IOException {
		// Moves j bytes from source into this buffer, and then forwards whatever whole segments
		// have collected.
		source.getClass();
		if (!this.closed) {
			buffer.write(source, j);
			emitCompleteSegments();
			return;
		}
		Preconditions.fail("closed");
	}
	
	@Override
	public final BufferedSink write(ByteString source) throws IOException {
		source.getClass();
		if (!this.closed) {
			// Copies the full byte string, from offset 0 to its size, into the buffer.
			source.write$okio(this.buffer, 0, source.size());
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink write(byte[] p1) throws IOException {
		if (!this.closed) {
			this.buffer.write(p1);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeUtf8(String str) throws IOException {
		str.getClass();
		if (!this.closed) {
			buffer.writeUtf8(str);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}
	
	// Writes buffered bytes to the sink, holding back a tail segment that can still be filled
	public final BufferedSink emitCompleteSegments() throws IOException {
		if (!this.closed) {
			Buffer fBuffer = this.buffer;
			long fSize = fBuffer.size();
			if (fSize != 0) {
				Segment fBufferChunk = fBuffer.head;
				// The buffer is a circular list of segments, so head.prev is the tail segment that
				// new bytes go into.
				fBufferChunk.getClass();
				Segment fBufferChunk2 = fBufferChunk.prev;
				fBufferChunk2.getClass();
				int fTailLimit = fBufferChunk2.limit;
				// A tail below 8192 bytes that this buffer owns can still grow, so its unread
				// bytes are held back. With 10,000 bytes in two segments and a tail holding 1,808
				// bytes at pos 0, 8,192 bytes are written and 1,808 stay.
				if (fTailLimit < 8192 && fBufferChunk2.owner) {
					fSize -= (long) (fTailLimit - fBufferChunk2.pos);
				}
			} else {
				fSize = 0;
			}
			if (fSize > 0) {
				this.sink.write(fBuffer, fSize);
			}
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final int write(ByteBuffer p1) throws IOException {
		if (!this.closed) {
			// Returns how many bytes were taken from the ByteBuffer, not how many reached the
			// sink.
			int fWrite = this.buffer.write(p1);
			emitCompleteSegments();
			return fWrite;
		}
		Preconditions.fail("closed");
		return 0;
	}

	@Override
	public final BufferedSink writeByte(int i) throws IOException {
		if (!this.closed) {
			this.buffer.writeByte(i);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeInt(int i) throws IOException {
		if (!this.closed) {
			this.buffer.writeInt(i);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}
	
	@Override
	public final BufferedSink writeShort(int s) throws IOException {
		if (!this.closed) {
			this.buffer.writeShort(s);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeDecimalLong(long l) throws IOException {
		if (!this.closed) {
			this.buffer.writeDecimalLong(l);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final void flush() throws IOException {
		if (!this.closed) {
			// Unlike emitCompleteSegments, this forwards the tail segment too and then flushes the
			// wrapped sink.
			Buffer fBuffer = this.buffer;
			long fSize = fBuffer.size();
			Sink fSink = this.sink;
			if (fSize > 0) {
				fSink.write(fBuffer, fSize);
			}
			fSink.flush();
			return;
		}
		Preconditions.fail("closed");
	}

	@Override
	public final Timeout timeout() {
		// Uses the wrapped sink's timeout. This class keeps none of its own.
		return this.sink.timeout();
	}
	
	@Override
	public final void close() {
		// Buffered bytes are written before the wrapped sink is closed. A write failure does not
		// stop the close.
		if (!this.closed) {
			Throwable undeclared = null;
			try {
				Buffer fBuffer2 = this.buffer;
				long fSize = fBuffer2.size();
				if (fSize > 0) {
					this.sink.write(fBuffer2, fSize);
				}
			} catch (Throwable th) {
				undeclared = th;
			}
			try {
				this.sink.close();
			} catch (Throwable t) {
				// When both steps fail, the write error is the one thrown.
				undeclared = undeclared == null ? t : undeclared;
			}
			// closed is set before any error is rethrown, so a second close does nothing.
			this.closed = true;
			if (undeclared != null) {
				throw sneakyThrow(undeclared);
			}
		}
	}

	@Override
	public final Buffer getBuffer() {
		// Returns the live internal buffer. Bytes written into it directly are not forwarded until
		// emit, flush or close.
		return this.buffer;
	}

	// Writes every buffered byte to the sink, without flushing it
	@Override
	public final BufferedSink emit() throws IOException {
		if (!this.closed) {
			Buffer fBuffer = this.buffer;
			long fSize = fBuffer.size();
			if (fSize > 0) {
				this.sink.write(fBuffer, fSize);
			}
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final boolean isOpen() {
		return !this.closed;
	}

	@Override
	public final String toString() {
		// Shows the wrapped sink, for example buffer(<sink's toString>).
		return "buffer(" + this.sink + ")";
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
