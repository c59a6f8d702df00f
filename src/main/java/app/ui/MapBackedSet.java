/*
 * Mutable set view over the keys of a Kotlin MapBuilder: queries and changes go straight to the
 * map, so the set and the map share one state. remove and the bulk operations call checkIsMutable
 * on the map before changing anything. EMPTY wraps the library's shared empty builder.
 */
package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;

public final class MapBackedSet extends AbstractMutableSet implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(MapBuilder.Companion.getEmpty$kotlin_stdlib());
    public final MapBuilder map;

    public MapBackedSet(MapBuilder paramMap) {
        super();
        // Throws NullPointerException at once when the map is null.
        paramMap.getClass();
        this.map = paramMap;
    }

    @Override
    public boolean add(Object obj) {
        // A non-negative result from addKey counts as a successful add.
        return this.map.addKey$kotlin_stdlib(obj) >= 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        // A null collection throws NullPointerException before the mutability check.
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        // The superclass goes through the collection and calls add for each element, so every
        // element passes through addKey.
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
        return this.map.size();
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.map.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object obj) {
        MapBuilder paramMap = this.map;
        paramMap.checkIsMutable$kotlin_stdlib();
        // The result is whether removeKey removed the key.
        if (!paramMap.removeKey$kotlin_stdlib(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    public MapBackedSet() {
        this(new MapBuilder());
    }
}
