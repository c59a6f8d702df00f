/*
 * Plugs double arrays into kotlinx.serialization's primitive array support. writeContent encodes
 * the first size elements by index, readElement decodes one double per call and appends it to a
 * DoubleArrayBuilder, and empty and collectionSize supply the zero-length array and the element
 * count.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Serializer for {@code double[]} values.
 */
public final class DoubleArraySerializer extends PrimitiveArraySerializer<Double, double[], DoubleArrayBuilder> {
	public DoubleArraySerializer(KSerializer<Double> primitiveSerializer) {
		super(primitiveSerializer);
	}

	/**
	 * Shared instance that uses DoubleSerializer for single elements.
	 */
	public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

	@Override
	public final DoubleArrayBuilder toBuilder(double[] array) {
		var builder = new DoubleArrayBuilder(array);
		return builder;
	}

	@Override
	public final void readElement(CompositeDecoder decoder, int index, DoubleArrayBuilder builder, boolean checkIndex) {
		// checkIndex is ignored and values are appended in decode order, so the index only
		// identifies the element to the decoder.
		double value = decoder.decodeDoubleElement(getDescriptor(), index);
		builder.append$kotlinx_serialization_core(value);
	}

	@Override
	public final void writeContent(CompositeEncoder encoder, double[] array, int size) {
		// size may be less than the array length, in which case only the first size elements are
		// written.
		for (int i = 0; i < size; i += 1) {
			double value = array[i];
			encoder.encodeDoubleElement(getDescriptor(), i, value);
		}
	}

	@Override
	public final double[] empty() {
		return new double[0];
	}

	@Override
	public final int collectionSize(double[] array) {
		return array.length;
	}
}
