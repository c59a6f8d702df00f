/*
 * Wraps two ints packed into one long, with the first value in the high 32 bits, and prints them
 * as "A x B". Equality and the hash both use the raw long.
 */
package app.ui;

public final class PackedDimensions {
    public final long packedValue;

    public PackedDimensions(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static String toDimensionString(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) (j >> 32));
        sb.append(" x ");
        // The mask keeps the low 32 bits and the int cast restores the sign, so an all-ones low
        // half prints as -1.
        sb.append((int) (j & 4294967295L));
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedDimensions)) {
            return false;
        }
        return packedValue == ((PackedDimensions) obj).packedValue;
    }

    public final int hashCode() {
        long j = packedValue;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return toDimensionString(packedValue);
    }
}
