package app.ui;

import java.nio.ByteBuffer;

/**
 * Collects writes in buffer and hands them to sink. Every write, flush and emit fails with
 * "closed" after close.
 */
public final class RealBufferedSink implements BufferedSink {
	
	public final DataSink sink;
	public final Buffer buffer;
	public boolean closed;
	
	public RealBufferedSink(DataSink sink) {
		sink.getClass();
		this.sink = sink;
		this.buffer = new Buffer();
	}
	
	@Override
	public final void write2(long j, Buffer source) {
		source.getClass();
		if (!this.closed) {
			buffer.write2(j, source);
			emitCompleteSegments();
			return;
		}
		Preconditions.fail("closed");
	}
	
	@Override
	public final BufferedSink writeAll(ByteString source) {
		source.getClass();
		if (!this.closed) {
			source.writeTo(this.buffer, source.size());
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink write(byte[] p1) {
		if (!this.closed) {
			this.buffer.appendBytes(p1.length, p1);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeUtf8(String str) {
		str.getClass();
		if (!this.closed) {
			buffer.appendUtf8(str);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}
	
	// Writes buffered bytes to the sink, holding back a tail segment that can still be filled
	public final BufferedSink emitCompleteSegments() {
		if (!this.closed) {
			Buffer fBuffer = this.buffer;
			long fSize = fBuffer.size;
			// The tail segment is held back only while it has room (limit below 8192) and is owned
			// by this buffer. E.g. segments of 8192, 8192 and 3616 bytes emit 16384.
			if (fSize != 0) {
				BufferChunk fBufferChunk = fBuffer.head;
				fBufferChunk.getClass();
				BufferChunk fBufferChunk2 = fBufferChunk.prev;
				fBufferChunk2.getClass();
				int fTailLimit = fBufferChunk2.limit;
				if (fTailLimit < 8192 && fBufferChunk2.owner) {
					fSize -= (long) (fTailLimit - fBufferChunk2.pos);
				}
			} else {
				fSize = 0;
			}
			if (fSize > 0) {
				this.sink.write2(fSize, fBuffer);
			}
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final int write(ByteBuffer p1) {
		if (!this.closed) {
			int fWrite = this.buffer.write(p1);
			emitCompleteSegments();
			return fWrite;
		}
		Preconditions.fail("closed");
		return 0;
	}

	@Override
	public final BufferedSink writeByte(int i) {
		if (!this.closed) {
			this.buffer.appendByte(i);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeInt(int i) {
		if (!this.closed) {
			this.buffer.appendInt(i);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}
	
	@Override
	public final BufferedSink writeShort(int s) {
		if (!this.closed) {
			this.buffer.appendShort(s);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final BufferedSink writeDecimalLong(long l) {
		if (!this.closed) {
			this.buffer.appendDecimalLong(l);
			emitCompleteSegments();
			return this;
		}
		Preconditions.fail("closed");
		return null;
	}

	@Override
	public final void flush() {
		if (!this.closed) {
			Buffer fBuffer = this.buffer;
			long fSize = fBuffer.size;
			DataSink fSink = this.sink;
			if (fSize > 0) {
				fSink.write2(fSize, fBuffer);
			}
			fSink.flush();
			return;
		}
		Preconditions.fail("closed");
	}

	@Override
	public final Timeout2 timeout() {
		return this.sink.timeout();
	}
	
	@Override
	public final void close() {
		if (!this.closed) {
			Throwable undeclared = null;
			try {
				Buffer fBuffer2 = this.buffer;
				long fSize = fBuffer2.size;
				if (fSize > 0) {
					this.sink.write2(fSize, fBuffer2);
				}
			} catch (Throwable th) {
				undeclared = th;
			}
			try {
				this.sink.close();
			} catch (Throwable t) {
				undeclared = undeclared == null ? t : undeclared;
			}
			this.closed = true;
			if (undeclared != null) {
				throw sneakyThrow(undeclared);
			}
		}
	}

	@Override
	public final boolean isOpen() {
		return !this.closed;
	}

	@Override
	public final String toString() {
		return "buffer(" + this.sink + ")";
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
