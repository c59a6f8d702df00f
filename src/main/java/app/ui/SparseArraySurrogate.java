/*
 * Serializable form of a sparse array as two parallel lists, keys and values, with a two-element
 * descriptor. The int-mask constructor checks that both elements are present and otherwise throws
 * MissingFieldException naming the missing ones. The two-list constructor stores its arguments
 * without checks.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SparseArraySurrogate<T> {
    public static final SurrogateCompanion Companion = new SurrogateCompanion();
    public static final Lazy[] childSerializers;
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        SerializerFactory factory = new SerializerFactory(28);
        // Only the first element has a serializer, created lazily under PUBLICATION mode, where
        // concurrent first calls may each run the factory but only one result is kept.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        generated.addElement("keys", false);
        generated.addElement("values", false);
        descriptor = generated;
    }

    public SparseArraySurrogate(int i, List list, List list2) {
        // bit n of i is set when element n was present in the input
        if (3 != (i & 3)) {
            PluginGeneratedSerialDescriptor desc = SparseArraySurrogate.descriptor;
            ArrayList missing = new ArrayList<>();
            // Inverting leaves only the missing bits: i = 1 gives mask 2, so only "values" is
            // named and the singular message is used, while i = 0 names both.
            int mask = ~i & 3;
            // The loop runs up to 32, but mask has at most bits 0 and 1 set, so getElementName is
            // called only for indices 0 and 1.
            for (int index = 0; index < 32; index++) {
                if ((mask & 1) != 0) {
                    missing.add(desc.getElementName(index));
                }
                mask >>>= 1;
            }
            String serialName = desc.getSerialName();
            String message = missing.size() == 1
                    ? "Field '" + (String) missing.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + missing + " are required for type with serial name '" + serialName
                    + "', but they were missing";
            throw new MissingFieldException(missing, message, null);
        }
        this.keys = list;
        this.values = list2;
    }

    public SparseArraySurrogate(ArrayList list, ArrayList list2) {
        this.keys = list;
        this.values = list2;
    }
}
