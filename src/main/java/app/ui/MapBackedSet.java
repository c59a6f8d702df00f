package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Key view of a ParamMap. Every read and write goes through the map, so the set and the map never
 * disagree.
 */
public final class MapBackedSet extends AbstractSetBase implements Serializable {
    /**
     * Whether EMPTY can be changed is decided by checkIsMutable on ParamMap.EMPTY.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(ParamMap.EMPTY);
    public final ParamMap map;

    public MapBackedSet(ParamMap paramMap) {
        super(0);
        // A null map fails here with NullPointerException instead of on first use.
        paramMap.getClass();
        this.map = paramMap;
    }

    @Override
    public boolean add(Object obj) {
        // Only a non-negative result from addKey counts as a change.
        return this.map.addKey(obj) >= 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        collection.getClass();
        // The check runs before the super call so a read-only map throws even for an empty
        // collection that would add nothing.
        this.map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public int getSize() {
        return this.map.length;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(this.map, 1);
    }

    @Override
    public boolean remove(Object obj) {
        ParamMap paramMap = this.map;
        // Checked before the lookup, so removing an absent key from a read-only map still throws.
        paramMap.checkIsMutable();
        int index = paramMap.findKey(obj);
        if (index < 0) {
            return false;
        }
        paramMap.removeEntryAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    public MapBackedSet() {
        this(new ParamMap());
    }
}
