package app.ui;

/**
 * Serializes long[] through the primitive array base; while reading, elements are appended to a
 * LongArrayBuilder.
 */
public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        long[] jArr = (long[]) obj;
        if (jArr != null) {
            return jArr.length;
        }
        throw new NullPointerException();
    }

    @Override
    public final void writeElement(CoroutineDelay coroutineDelay, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        if (builder != null) {
            long value = coroutineDelay.decodeLong();
            // Capacity is ensured before buffer is indexed at position; position then moves one
            // past the stored value.
            ArrayBuilderBase.ensureCapacityDefault(builder);
            long[] jArr = builder.buffer;
            int i2 = builder.position;
            builder.position = i2 + 1;
            jArr[i2] = value;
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
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts on the given array itself, with position at its end, so reads append
        // after the existing elements.
        builder.buffer = jArr;
        builder.position = jArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContents(Encoder encoder, Object obj, int i) {
        long[] jArr = (long[]) obj;
        if (encoder == null) {
            throw new NullPointerException();
        }
        if (jArr == null) {
            throw new NullPointerException();
        }
        // Only the first i elements are written, each preceded by its index in descriptor.
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            encoder.encodeElement(descriptor, i2);
            encoder.encodeLong(j);
        }
    }

    public LongArraySerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
