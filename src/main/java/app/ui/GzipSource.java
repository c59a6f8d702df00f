/*
 * Decompresses a gzip stream in stages tracked by section: header parsing, body inflation through
 * InflaterSource, trailer checks, then end of stream. The Inflater is raw (nowrap) because the
 * header and trailer are handled here. One CRC32 serves both the optional header checksum, which
 * is reset after its check, and the running checksum of inflated bytes.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class GzipSource implements Source
{
    public final Inflater inflater;

    public final InflaterSource inflaterSource;

    /** 0: header, 1: body, 2: trailer, 3: done. */
    public byte section;

    public final RealBufferedSource source;

    public final CRC32 crc;

    public GzipSource(final Source source) {
        super();
        this.source = new RealBufferedSource(source);
        this.inflater = new Inflater(true);
        this.inflaterSource = new InflaterSource(this.source, this.inflater);
        this.crc = new CRC32();
    }

    /**
     * Throws IOException when the values differ. For example, expected 1 and actual 2 give a
     * message ending in actual 0x00000002 != expected 0x00000001.
     */
    public static void checkEqual(final int expected, final String name, final int actual) {
        try {
            if (actual != expected) {
                final String message = String.format("%s: actual 0x%08x != expected 0x%08x",
                        Arrays.copyOf(new Object[]{name, Integer.valueOf(actual), Integer.valueOf(expected)}, 3));
                throw new IOException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds byteCount bytes of buffer, starting offset bytes in, to the CRC by walking its segment
     * chain. For example, offset 10 over segments of 8 and 16 bytes skips the first segment and
     * starts 2 bytes into the second.
     */
    public final void updateCrc(final Buffer buffer, long offset, long byteCount) {
        Segment segment = buffer.head;
        segment.getClass();
        // Skip whole segments that lie before the offset.
        while (true) {
            final long size = segment.limit - segment.pos;
            if (offset < size) {
                break;
            }
            offset -= size;
            segment = segment.next;
            segment.getClass();
        }
        while (byteCount > 0L) {
            final int start = (int)(segment.pos + offset);
            final int count = (int)Math.min(segment.limit - start, byteCount);
            this.crc.update(segment.data, start, count);
            byteCount -= count;
            segment = segment.next;
            segment.getClass();
            offset = 0L;
        }
    }

    @Override
    public final long read(final Buffer sink, final long byteCount) {
        try {
            // The 10 fixed header bytes must be buffered before the flag byte at index 3 is read.
            // With the header-CRC bit set, those bytes are checksummed before they are consumed.
            if (this.section == 0) {
                this.source.require(10L);
                final byte flags = this.source.bufferField.getByte(3L);
                final boolean headerCrc = (flags >> 1 & 0x1) == 0x1;
                if (headerCrc) {
                    this.updateCrc(this.source.bufferField, 0L, 10L);
                }
                // Checks the first two bytes, read as a big-endian short, then skips the remaining
                // 8 fixed bytes.
                checkEqual(8075, "", this.source.readShort());
                this.source.skip(8L);
                if ((flags >> 2 & 0x1) == 0x1) {
                    this.source.require(2L);
                    if (headerCrc) {
                        this.updateCrc(this.source.bufferField, 0L, 2L);
                    }
                    final short extraShort = this.source.bufferField.readShort();
                    // The extra-field length is little-endian, so the bytes of the big-endian
                    // short are swapped. For example, bytes 05 00 read as 0x0500 and become 5.
                    final short swapped = (short)((extraShort & 0xFF) << 8 | (extraShort & 0xFF00) >>> 8);
                    final long extraLength = swapped & 0xFFFF;
                    this.source.require(extraLength);
                    if (headerCrc) {
                        this.updateCrc(this.source.bufferField, 0L, extraLength);
                    }
                    this.source.skip(extraLength);
                }
                if ((flags >> 3 & 0x1) == 0x1) {
                    // Name and comment end at a zero byte. The skip includes that terminator, and
                    // a missing one raises EOFException.
                    final long nameEnd = this.source.indexOf((byte)0, 0L, Long.MAX_VALUE);
                    if (nameEnd == -1L) {
                        throw new EOFException();
                    }
                    if (headerCrc) {
                        this.updateCrc(this.source.bufferField, 0L, nameEnd + 1L);
                    }
                    this.source.skip(nameEnd + 1L);
                }
                if ((flags >> 4 & 0x1) == 0x1) {
                    final long commentEnd = this.source.indexOf((byte)0, 0L, Long.MAX_VALUE);
                    if (commentEnd == -1L) {
                        throw new EOFException();
                    }
                    if (headerCrc) {
                        this.updateCrc(this.source.bufferField, 0L, commentEnd + 1L);
                    }
                    this.source.skip(commentEnd + 1L);
                }
                if (headerCrc) {
                    this.source.require(2L);
                    final short crcShort = this.source.bufferField.readShort();
                    // Only the low 16 bits of the header CRC are compared. The reset then starts
                    // the body checksum from zero.
                    checkEqual((int)(short)((crcShort & 0xFF) << 8 | (crcShort & 0xFF00) >>> 8), "", (int)(short)this.crc.getValue());
                    this.crc.reset();
                }
                this.section = 1;
            }
            if (this.section == 1) {
                // The sink size is taken before reading so that only newly appended bytes are
                // checksummed. For example, 100 buffered bytes plus 50 read covers bytes 100 to
                // 149.
                final long size = sink.size();
                final long read = this.inflaterSource.read(sink, byteCount);
                if (read != -1L) {
                    this.updateCrc(sink, size, read);
                    return read;
                }
                this.section = 2;
            }
            if (this.section == 2) {
                // The trailer holds the CRC of the inflated data and then the inflated length,
                // both little-endian. The length is compared with the int-truncated byte count.
                checkEqual(this.source.readIntLe(), "", (int)this.crc.getValue());
                checkEqual(this.source.readIntLe(), "ISIZE", (int)this.inflater.getBytesWritten());
                // Section 3 is set before the exhaustion check, so later reads return -1.
                this.section = 3;
                if (!this.source.exhausted()) {
                    Errors.failWith("gzip finished without exhausting source");
                    return 0L;
                }
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        this.inflaterSource.close();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
