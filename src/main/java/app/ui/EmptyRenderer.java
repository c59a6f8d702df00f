/*
 * Decoder that reports no elements. decodeElementIndex returns -1, the kotlinx.serialization code
 * for "decoding done", for any descriptor, and the serializers module is the shared EMPTY_SPEC.
 */
package app.ui;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.encoding.AbstractDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EmptyRenderer extends AbstractDecoder {
    public static final EmptyRenderer INSTANCE = new EmptyRenderer();
    public static final SerializersModule EMPTY_SPEC = Defaults.DEFAULT;

    @Override
    public final int decodeElementIndex(SerialDescriptor key) {
        key.getClass();
        return -1;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return EMPTY_SPEC;
    }
}
