/*
 * Helpers for protobuf map fields that take Object parameters and cast them. merge copies the
 * second map's entries into the first, taking a mutable copy first when the first map is
 * immutable, and returns whichever map received the entries.
 */
package app.ui;

import com.google.crypto.tink.shaded.protobuf.MapFieldLite;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    /**
     * Returns normally only when o1 is null and the map is empty; every other path ends in a throw
     * or in Failures.raise.
     */
    public static void verifyEmpty(Object o, Object o1) {
        MapFieldLite mapBuilder = (MapFieldLite) o;
        if (o1 == null) {
            if (!mapBuilder.isEmpty()) {
                Iterator iterator = mapBuilder.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
            }
            return;
        }
        Failures.raise();
    }

    public static MapFieldLite merge(Object o, Object o1) {
        MapFieldLite mapBuilder = (MapFieldLite) o;
        AbstractMap other = (MapFieldLite) o1;
        if (!other.isEmpty()) {
            // An immutable map is never written to; its mutable copy receives the entries, so
            // callers must use the returned map.
            if (!mapBuilder.isMutable()) {
                mapBuilder = mapBuilder.mutableCopy();
            }
            TinkCallsKt.ensureMutable(mapBuilder);
            if (!other.isEmpty()) {
                mapBuilder.putAll(other);
            }
        }
        // When other is empty, the first map is returned as it came, with no copy made.
        return mapBuilder;
    }
}
