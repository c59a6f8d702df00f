package app.ui;

/**
 * Serializer for {@code double[]} values.
 */
public final class DoubleArraySerializer extends PrimitiveArraySerializer<Double, double[], DoubleArrayBuilder> {
	public DoubleArraySerializer(SerialDescriptor primitiveSerializer) {
		super(primitiveSerializer);
	}

	public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleDescriptor.INSTANCE);

	@Override
	public final DoubleArrayBuilder toBuilder(double[] array) {
		var builder = new DoubleArrayBuilder();
		// The builder adopts the given array, and position starts at its length, so decoded
		// elements are appended after the existing ones.
		builder.buffer = array;
		builder.position = array.length;
		builder.reserve(10);
		return builder;
	}

	@Override
	public final void readElement(CoroutineDelay decoder, int index, DoubleArrayBuilder builder) {
		double value = decoder.decodeDouble();
		// Capacity is checked before each write. Elements are appended in the order they arrive.
		ArrayUtils.ensureCapacity(builder);
		builder.buffer[builder.position++] = value;
	}

	@Override
	public final void writeContent(Encoder encoder, double[] array, int size) {
		// Only the first size elements are written, each one preceded by its index.
		for (int i = 0; i < size; i += 1) {
			double value = array[i];
			encoder.encodeElement(descriptor, i);
			encoder.encodeDouble(value);
		}
	}

	@Override
	public final double[] empty() {
		return new double[0];
	}

	@Override
	public final int sizeOf(double[] array) {
		return array.length;
	}
}
