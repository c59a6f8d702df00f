/*
 * Holds a payload with its encoded bytes and two descriptors. The byte array is copied both on the
 * way in and on the way out, so neither the constructor's caller nor readers of getBytes can
 * change the stored bytes.
 */
package app.ui;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.proto.KeyStatusType;

import java.util.Arrays;

/** Pairs a payload object with a copy of its encoded bytes. */
public final class EncodedPayload {

    public final Object payload;
    public final byte[] bytes;
    public final KeyStatusType serializer;

    public final OutputPrefixType type;

    public EncodedPayload(Object payload, byte[] bytes, KeyStatusType serializer, OutputPrefixType type) {
        this.payload = payload;
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.serializer = serializer;
        this.type = type;
    }

    public final byte[] getBytes() {
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }
}
