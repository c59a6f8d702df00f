/*
 * A live entry over one slot of a Kotlin MapBuilder, reading key and value straight from the
 * builder's arrays at a fixed index. It records the map's modification count when created, and
 * each read or write checks it first. Once the count differs, the entry throws
 * ConcurrentModificationException. setValue writes through to the map and creates the value array
 * if none exists yet.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapEntryView implements Map.Entry, ResultListener {
    public final MapBuilder map;
    public final int index;
    /**
     * A snapshot taken at construction and never updated, so this entry cannot follow later
     * changes to the map.
     */
    public final int expectedModCount;

    public MapEntryView(MapBuilder paramMap, int i) {
        this.map = paramMap;
        this.index = i;
        this.expectedModCount = BuilderCallsKt.mapModCount(paramMap);
    }

    public final void checkForComodification() {
        if (BuilderCallsKt.mapModCount(this.map) != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Follows the Map.Entry contract: equal to any entry with equal key and value. Calling
        // getKey and getValue here also runs the modification check.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (CaseUtil.equal(entry.getKey(), getKey())) {
                result = CaseUtil.equal(entry.getValue(), getValue());
                if (result) {
                    return true;
                }
            }
            result = false;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return BuilderCallsKt.mapKeys(this.map)[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = BuilderCallsKt.mapValues(this.map);
        // Reading requires an existing value array; getClass throws NullPointerException when none
        // has been created.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        int i;
        // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies.
        Object key = getKey();
        int i2 = 0;
        if (key != null) {
            i = key.hashCode();
        } else {
            i = 0;
        }
        Object value = getValue();
        if (value != null) {
            i2 = value.hashCode();
        }
        return i ^ i2;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        MapBuilder paramMap = this.map;
        // Fails when the builder has been made read-only.
        paramMap.checkIsMutable$kotlin_stdlib();
        Object[] values = BuilderCallsKt.mapValues(paramMap);
        // When the builder has no value array yet, one is created with the key array's length, so
        // this index is in range.
        if (values == null) {
            int length = BuilderCallsKt.mapKeys(paramMap).length;
            if (length < 0) {
                Preconditions.failArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            BuilderCallsKt.setMapValues(paramMap, values);
        }
        // Returns the previous value at the slot, which is null when the array was just created.
        Object obj2 = values[this.index];
        values[this.index] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return "" + getKey() + "=" + getValue();
    }
}
