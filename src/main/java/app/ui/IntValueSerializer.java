package app.ui;

public final class IntValueSerializer implements ValueSerializer {
    public static final IntValueSerializer instance = new IntValueSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Int", PrimitiveTypeKind.INT);

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // A non-Number argument throws ClassCastException. A wider number is narrowed by
        // intValue(), so a long value past the int range wraps.
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override
    public final Object deserialize(CoroutineDelay decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
