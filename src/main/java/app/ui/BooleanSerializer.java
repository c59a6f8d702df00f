/*
 * Adapts Kotlin booleans to kotlinx.serialization. Decoding and encoding go straight to the
 * decoder's and encoder's boolean primitives, and the shared descriptor names the value
 * "kotlin.Boolean" with kind BOOLEAN.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    /**
     * Shared single instance; the class keeps no state, so one object can serve every caller.
     */
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object bool) {
        encoder.encodeBoolean((Boolean) bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
