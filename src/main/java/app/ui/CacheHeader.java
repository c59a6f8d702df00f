/*
 * Reads and writes a fixed 24-byte record of two ints and two longs through DataInputStream and
 * DataOutputStream, and compares records by value. read and write use the same field order
 * (format, flags, timestamp, size), so a header written by write reads back as an equal header.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Fixed-size header stored in a file: two ints followed by two longs.
 */
public final class CacheHeader {
    public final int format;
    public final int flags;
    public final long timestamp;
    public final long size;

    public CacheHeader(int format, int flags, long timestamp, long size) {
        this.format = format;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates the constructor arguments left to right, so the reads follow the
            // write order; a file shorter than 24 bytes ends in an EOFException.
            return new CacheHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void write(File file) throws IOException {
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // Big-endian order comes from DataOutputStream; keep this order in step with read.
            out.writeInt(format);
            out.writeInt(flags);
            out.writeLong(timestamp);
            out.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof CacheHeader)) return false;
        CacheHeader other = (CacheHeader) o;
        return flags == other.flags
            && timestamp == other.timestamp
            && format == other.format
            && size == other.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers get equal hash codes.
        return Objects.hash(flags, timestamp, format, size);
    }
}
