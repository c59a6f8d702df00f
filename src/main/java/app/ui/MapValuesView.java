/*
 * Live, mutable view of a MapBuilder's values: reads and removals go straight to the builder, so
 * changes show on both sides. Values cannot be added because there is no key to store them under,
 * and removals throw once the builder has been made read-only.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.builders.MapBuilder;

public final class MapValuesView extends AbstractMutableCollection {
    public final MapBuilder map;

    public MapValuesView(MapBuilder mapBuilder) {
        this.map = mapBuilder;
    }

    @Override // x/AbstractCollectionView
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // x/AbstractCollectionView
    public final boolean addAll(Collection collection) {
        // The null check runs first, so a null collection throws NullPointerException rather than
        // UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override // x/AbstractCollectionView
    public final void clear() {
        this.map.clear();
    }

    @Override // x/AbstractCollectionView
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // x/AbstractCollectionView
    public final int getSize() {
        return this.map.size();
    }

    @Override // x/AbstractCollectionView
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // x/AbstractCollectionView
    public final Iterator iterator() {
        Iterator valuesIterator = this.map.valuesIterator$kotlin_stdlib();
        return valuesIterator;
    }

    @Override // x/AbstractCollectionView
    public final boolean remove(Object obj) {
        MapBuilder mapBuilder = this.map;
        mapBuilder.checkIsMutable$kotlin_stdlib();
        // Mutability is checked before searching, so a read-only builder throws even when the
        // value is absent.
        if (!mapBuilder.removeValue$kotlin_stdlib(obj)) {
            return false;
        }
        return true;
    }

    @Override // x/AbstractCollectionView
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        // Mutability is checked up front, so a read-only builder fails even when the argument is
        // empty; the inherited implementation then does the removal.
        return super.removeAll(collection);
    }

    @Override // x/AbstractCollectionView
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
