/*
 * Serializer for long[] built on the kotlinx.serialization primitive-array base, with
 * LongSerializer for the elements. Decoding starts from empty() or wraps an existing array in a
 * LongArrayBuilder through toBuilder, and each readElement call appends one decoded long. Encoding
 * takes the count from collectionSize, and writeContent emits each element with its index.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongArrayBuilder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        long[] jArr = (long[]) obj;
        if (jArr != null) {
            return jArr.length;
        }
        // A null array throws NullPointerException rather than reporting a size of 0.
        throw new NullPointerException();
    }

    @Override
    public final void readElement(CompositeDecoder coroutineDelay, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        if (builder != null) {
            long value = coroutineDelay.decodeLongElement(getDescriptor(), i);
            builder.append$kotlinx_serialization_core(value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = (long[]) obj;
        if (jArr == null) {
            throw new NullPointerException();
        }
        LongArrayBuilder builder = new LongArrayBuilder(jArr);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        long[] jArr = (long[]) obj;
        if (encoder == null) {
            throw new NullPointerException();
        }
        if (jArr == null) {
            throw new NullPointerException();
        }
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            encoder.encodeLongElement(getDescriptor(), i2, j);
        }
    }

    public LongArraySerializer(KSerializer serialDescriptor) {
        super(serialDescriptor);
    }
}
