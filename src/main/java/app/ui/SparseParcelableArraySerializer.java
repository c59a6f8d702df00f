/*
 * Lets kotlinx.serialization keep a SparseArray of Parcelables in saved state. It works only with
 * the savedstate encoder and decoder, and reads or writes the array directly in their Bundle under
 * their current key. Any other encoder or decoder is passed to Preconditions.fail with a message
 * built from the descriptor's serial name.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import androidx.core.os.BundleCompat;
import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SparseParcelableArraySerializer implements KSerializer {
	public static final SparseParcelableArraySerializer Instance = new SparseParcelableArraySerializer();
	/**
	 * The descriptor has no elements; its serial name is what the failure messages quote.
	 */
	public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0], builder -> Unit.INSTANCE);

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		writeArray(encoder, (SparseArray) obj);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final SparseArray deserialize(Decoder decoder) {
		if (decoder instanceof SavedStateDecoder) {
			SavedStateDecoder yh = (SavedStateDecoder) decoder;
			Bundle bundle = yh.getSavedState$savedstate();
			String key = yh.getKey$savedstate();
			KClass kClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
			// getClass on the key raises NullPointerException for a null key before the Bundle is
			// read.
			key.getClass();
			Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
			// From API 34 the typed BundleCompat lookup, given the Parcelable class, is used;
			// earlier levels call the untyped Bundle method.
			SparseArray array = Build.VERSION.SDK_INT >= 34 ? BundleCompat.getSparseParcelableArray(bundle, key, javaClass) : bundle.getSparseParcelableArray(key);
			// An absent key or null array is reported through keyOrValueNotFoundError rather than
			// returned as null.
			if (array == null) {
				SavedStateReaderKt.keyOrValueNotFoundError(key);
				throw null;
			}
			return array;
		}
		Preconditions.fail(BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), decoder));
		return null;
	}

	public final void writeArray(Encoder encoder, SparseArray sparseArray) {
		// getClass makes a null array fail with NullPointerException before anything reaches the
		// Bundle.
		sparseArray.getClass();
		if (encoder instanceof SavedStateEncoder) {
			Bundle bundle = ((SavedStateEncoder) encoder).getSavedState$savedstate();
			String key = ((SavedStateEncoder) encoder).getKey$savedstate();
			key.getClass();
			// The array is written as one Bundle entry, replacing any value already stored under
			// the same key.
			bundle.putSparseParcelableArray(key, sparseArray);
			return;
		}
		Preconditions.fail(BuiltInSerializerKt.encoderErrorMessage(descriptor.getSerialName(), encoder));
	}
}
