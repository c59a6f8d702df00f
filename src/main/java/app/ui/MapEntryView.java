package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A live entry at a fixed index of a ParamMap. It reads and writes the map's arrays directly and
 * stays valid only until the map's modCount changes.
 */
public final class MapEntryView implements Map.Entry, ResultListener {
    public final ParamMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(ParamMap paramMap, int i) {
        this.map = paramMap;
        this.index = i;
        // Snapshotting modCount here lets any access after a structural change throw
        // ConcurrentModificationException.
        this.expectedModCount = paramMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Equal to any Map.Entry with an equal key and value, as the Map.Entry contract
            // requires; the comparison throws if the map has changed.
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
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        int i;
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
        // Key hash XOR value hash, with null counting as 0, as Map.Entry defines.
        return i ^ i2;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        ParamMap paramMap = this.map;
        paramMap.checkIsMutable();
        Object[] values = paramMap.values;
        // The values array is created lazily, sized to the keys array so this entry's index is in
        // range.
        if (values == null) {
            int length = paramMap.keys.length;
            if (length < 0) {
                ErrorUtils.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            paramMap.values = values;
        }
        // Returns the previous value, which is null when the array was just created.
        Object obj2 = values[this.index];
        values[this.index] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return "" + getKey() + "=" + getValue();
    }
}
