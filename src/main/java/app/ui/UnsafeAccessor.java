/*
 * Wraps a sun.misc.Unsafe instance for raw field and array access by offset, plus abstract hooks
 * for creating, reading and writing protobuf messages. The int, long and object accessors and the
 * offset queries cast the stored object to Unsafe and delegate to it. Boolean, byte, float and
 * double access is left to subclasses. Offsets come from objectFieldOffset2, or from
 * arrayBaseOffset2 plus index times arrayIndexScale2; with base 16 and scale 4, element 3 sits at
 * 28.
 */
package app.ui;

import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Object unsafe;

    /**
     * Stored unchecked, so the concrete methods throw ClassCastException if it is not an Unsafe.
     */
    public UnsafeAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public abstract Object createInstance(MessageLite descriptor);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    /**
     * Arguments run offset then target, the reverse of Unsafe's own order.
     */
    public int getInt2(long offset, Object target) {
        return ((Unsafe) this.unsafe).getInt(target, offset);
    }

    public long getLong2(long offset, Object target) {
        return ((Unsafe) this.unsafe).getLong(target, offset);
    }

    public Object getObject2(long offset, Object target) {
        return ((Unsafe) this.unsafe).getObject(target, offset);
    }

    public abstract MessageLite readClass(ByteString inputSource) throws InvalidProtocolBufferException;

    public abstract void writeClass(MessageLite descriptor) throws InvalidAlgorithmParameterException;

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    /**
     * The value comes first here, unlike putLong2 and putObject2, which take target, offset,
     * value.
     */
    public void putInt2(int value, long offset, Object target) {
        ((Unsafe) this.unsafe).putInt(target, offset, value);
    }

    public void putLong2(Object target, long offset, long value) {
        ((Unsafe) this.unsafe).putLong(target, offset, value);
    }

    public void putObject2(Object target, long offset, Object value) {
        ((Unsafe) this.unsafe).putObject(target, offset, value);
    }

    public int arrayBaseOffset2(Class cls) {
        return ((Unsafe) this.unsafe).arrayBaseOffset(cls);
    }

    public int arrayIndexScale2(Class cls) {
        return ((Unsafe) this.unsafe).arrayIndexScale(cls);
    }

    public long objectFieldOffset2(Field field) {
        return ((Unsafe) this.unsafe).objectFieldOffset(field);
    }
}
