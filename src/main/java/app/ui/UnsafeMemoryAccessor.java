/*
 * Reads and writes primitives at raw offsets, with kind choosing the path. Kinds 0 and 1 use
 * UnsafeBytes byte helpers picked by the IS_BIG_ENDIAN flag, and any other kind calls
 * sun.misc.Unsafe directly. Booleans are stored as a byte of 1 or 0. Doubles and floats travel as
 * raw bit patterns through the getLong2, putLong2, getInt2 and putInt2 helpers. Offset and target
 * order differs between the getters, the setters and Unsafe, so each call follows its callee's
 * order.
 */
package app.ui;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor extends UnsafeAccessor {
    /**
     * 0 and 1 select the byte-helper paths, which behave the same in every method here. Any other
     * value selects Unsafe.
     */
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.kind) {
            case 0:
                // Any non-zero byte reads as true, so a stored 2 counts as true just like 1.
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    if (UnsafeBytes.getByteBigEndian(offset, target) != 0) {
                        return true;
                    }
                } else if (UnsafeBytes.getByteLittleEndian(offset, target) != 0) {
                    return true;
                }
                return false;
            case 1:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    if (UnsafeBytes.getByteBigEndian(offset, target) != 0) {
                        return true;
                    }
                } else if (UnsafeBytes.getByteLittleEndian(offset, target) != 0) {
                    return true;
                }
                return false;
            default:
                // Unsafe takes the target before the offset, the reverse of this method's
                // parameters.
                return ((Unsafe) this.unsafe).getBoolean(target, offset);
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.kind) {
            case 0:
                return UnsafeBytes.IS_BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) : UnsafeBytes.getByteLittleEndian(offset, target);
            case 1:
                return UnsafeBytes.IS_BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) : UnsafeBytes.getByteLittleEndian(offset, target);
            default:
                return ((Unsafe) this.unsafe).getByte(target, offset);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.kind) {
            case 0:
                // The 8 bytes are read as a long and the bits reinterpreted, so negative zero
                // survives a round trip with putDouble.
                return Double.longBitsToDouble(getLong2(offset, target));
            case 1:
                return Double.longBitsToDouble(getLong2(offset, target));
            default:
                return ((Unsafe) this.unsafe).getDouble(target, offset);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(getInt2(offset, target));
            case 1:
                return Float.intBitsToFloat(getInt2(offset, target));
            default:
                return ((Unsafe) this.unsafe).getFloat(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    // true is written as 1 and false as 0, matching the non-zero test in
                    // getBoolean.
                    UnsafeBytes.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    break;
                } else {
                    UnsafeBytes.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    break;
                }
            case 1:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    UnsafeBytes.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    break;
                } else {
                    UnsafeBytes.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    break;
                }
            default:
                ((Unsafe) this.unsafe).putBoolean(target, offset, value);
                break;
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.kind) {
            case 0:
                // Same endianness choice as putBoolean, with the branches in the opposite order.
                if (!UnsafeBytes.IS_BIG_ENDIAN) {
                    UnsafeBytes.putByteLittleEndian(target, offset, value);
                    break;
                } else {
                    UnsafeBytes.putByteBigEndian(target, offset, value);
                    break;
                }
            case 1:
                if (!UnsafeBytes.IS_BIG_ENDIAN) {
                    UnsafeBytes.putByteLittleEndian(target, offset, value);
                    break;
                } else {
                    UnsafeBytes.putByteBigEndian(target, offset, value);
                    break;
                }
            default:
                ((Unsafe) this.unsafe).putByte(target, offset, value);
                break;
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.kind) {
            case 0:
                // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads
                // do not round-trip through the byte-helper paths.
                putLong2(target, offset, Double.doubleToLongBits(value));
                break;
            case 1:
                putLong2(target, offset, Double.doubleToLongBits(value));
                break;
            default:
                ((Unsafe) this.unsafe).putDouble(target, offset, value);
                break;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.kind) {
            case 0:
                // putInt2 takes the value first and the target last, unlike putLong2 above.
                putInt2(Float.floatToIntBits(value), offset, target);
                break;
            case 1:
                putInt2(Float.floatToIntBits(value), offset, target);
                break;
            default:
                ((Unsafe) this.unsafe).putFloat(target, offset, value);
                break;
        }
    }
}
