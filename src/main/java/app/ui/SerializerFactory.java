package app.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The lazily made child serializers of the serialization surrogates, by kind. Kind 28:
 * SparseArraySurrogate's keys, a list of ints (savedstate's SparseArraySerializer).
 */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
        }
        throw new IllegalStateException("No child serializer of kind " + kind);
    }
}
