/*
 * Kotlin serialization support for Int values. serialize unboxes any Number to an int and writes
 * it, and deserialize reads an int and returns it boxed. Both share one static primitive
 * descriptor.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntValueSerializer implements KSerializer {
    public static final IntValueSerializer instance = new IntValueSerializer();
    /**
     * The descriptor is named "kotlin.Int" with the INT primitive kind, and getDescriptor returns
     * this same instance on every call.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast to Number narrows wider values through intValue, so 300L is written as 300. A
        // value that is not a Number throws ClassCastException, and null throws
        // NullPointerException.
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
