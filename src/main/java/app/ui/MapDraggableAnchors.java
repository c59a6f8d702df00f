/*
 * Wraps a map from anchor keys to numeric positions and answers nearest-anchor, minimum-position
 * and lookup queries by scanning the entries. Both closestAnchor overloads make one linear pass
 * that keeps the best entry. An entry replaces the current best only when the current distance is
 * strictly larger, so on ties the entry seen first wins. An empty map yields null keys and NaN
 * positions. Equality and hashing depend only on the map.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    /**
     * Returns the key whose position is nearest f by absolute distance. For anchors {A=0, B=100}
     * and f=40, A is 40 away and B is 60 away, so the result is A. A single entry is returned
     * without computing any distance.
     */
    public final Object closestAnchor(float f) {
        Iterator it = this.anchors.entrySet().iterator();
        Object obj = null;
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) obj;
                float floatValue = ((Number) entry.getValue()).floatValue();
                float abs = Math.abs(f - floatValue);
                do {
                    Object next = it.next();
                    Map.Entry entry2 = (Map.Entry) next;
                    float floatValue2 = ((Number) entry2.getValue()).floatValue();
                    float abs2 = Math.abs(f - floatValue2);
                    if (Float.compare(abs, abs2) > 0) {
                        obj = next;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry3 = (Map.Entry) obj;
        if (entry3 != null) {
            return entry3.getKey();
        }
        return null;
    }

    // z picks anchors at or above f, otherwise at or below it; anchors on the other side count as infinitely far
    public final Object closestAnchor(float f, boolean z) {
        Iterator it = this.anchors.entrySet().iterator();
        Object obj = null;
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) obj;
                float floatValue = ((Number) entry.getValue()).floatValue();
                // For anchors {A=0, B=100}, f=40 and z true, A gives -40, which becomes infinity,
                // and B gives 60, so the result is B. If every anchor is on the wrong side, all
                // distances are infinite and compare equal, so the first entry is kept.
                float f2 = z ? floatValue - f : f - floatValue;
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next = it.next();
                    Map.Entry entry2 = (Map.Entry) next;
                    float floatValue2 = ((Number) entry2.getValue()).floatValue();
                    float f3 = z ? floatValue2 - f : f - floatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    // The strict comparison keeps the earlier entry on equal distances.
                    if (Float.compare(f2, f3) > 0) {
                        obj = next;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry3 = (Map.Entry) obj;
        if (entry3 != null) {
            return entry3.getKey();
        }
        return null;
    }

    public final float getMinAnchor() {
        Iterable iterable = (Iterable) this.anchors.values();
        // getClass() throws NullPointerException if the value collection is null.
        iterable.getClass();
        Iterator it = iterable.iterator();
        Float f = null;
        if (it.hasNext()) {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            f = Float.valueOf(floatValue);
        }
        // An empty map has no minimum, so NaN is returned.
        return f != null ? f.floatValue() : Float.NaN;
    }

    public final float positionOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        // A key that is absent, or that maps to null, gives NaN.
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MapDraggableAnchors) && this.anchors.equals(((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // Derived only from the map's hash, which matches equals comparing only the maps.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
