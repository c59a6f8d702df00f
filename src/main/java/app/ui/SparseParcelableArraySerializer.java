package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArraySerializer implements SerialDescriptor {
	public static final SparseParcelableArraySerializer Instance = new SparseParcelableArraySerializer();
	public static final Descriptor descriptor = DescriptorFactory.create("android.util.SparseArray<android.os.Parcelable>", new SerialElement[0]);

	@Override
	public final void write(Encoder encoder, Object obj) {
		writeArray(encoder, (SparseArray) obj);
	}

	@Override
	public final SerialElement getDescriptor() {
		return descriptor;
	}

	@Override
	public final SparseArray read(CoroutineDelay decoder) {
		// Only a BundleDecoder is supported, and any other decoder fails with the descriptor name.
		if (decoder instanceof BundleDecoder) {
			BundleDecoder yh = (BundleDecoder) decoder;
			Bundle bundle = yh.bundle;
			String key = yh.key;
			KClassRef kClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
			// A null key fails here before the bundle is read.
			key.getClass();
			Class javaClass = ResultKt.toJavaClass(kClass);
			// API 34 and later use the class-checked lookup for Parcelable, and older releases use
			// the untyped getter.
			SparseArray array = Build.VERSION.SDK_INT >= 34 ? BundleCompat.getSparseParcelableArray(bundle, key, javaClass) : bundle.getSparseParcelableArray(key);
			// A missing key is never returned as null and is reported through throwMissingKey
			// instead.
			if (array == null) {
				ErrorUtils.throwMissingKey(key);
				throw null;
			}
			return array;
		}
		Preconditions.fail(CoroutineDelay.unexpectedDecoder(descriptor.name, decoder));
		return null;
	}

	public final void writeArray(Encoder encoder, SparseArray sparseArray) {
		// A null array fails here, before anything is put into the bundle.
		sparseArray.getClass();
		if (encoder instanceof Encoder) {
			Bundle bundle = encoder.bundle;
			String key = encoder.key;
			key.getClass();
			bundle.putSparseParcelableArray(key, sparseArray);
			return;
		}
		Preconditions.fail(CoroutineDelay.unexpectedEncoder(descriptor.name, encoder));
	}
}
