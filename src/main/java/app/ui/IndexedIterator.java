/*
 * Iterates by position over the keys (kind 0) or values (kind 1) of a SimpleArrayMap, or over an
 * ArraySet (kind 2), and can remove the element last returned. The size is taken once at
 * construction and adjusted only by remove, so changes made to the source elsewhere are not
 * noticed.
 */
package app.ui;

import androidx.collection.SimpleArrayMap;

import androidx.collection.ArraySet;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, EventMarker {
    public int index = 0;
    public boolean canRemove = false;
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(SimpleArrayMap source, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0 -> {
                this.source = source;
                this.size = source.size();
            }
            case 1 -> {
                this.source = source;
                this.size = source.size();
            }
            default -> {
                this.source = source;
                this.size = source.size();
            }
        }
    }

    public IndexedIterator(ArraySet source) {
        this.kind = 2;
        this.source = source;
        this.size = source.size();
    }

    /**
     * Sets only the size; kind stays 0 and source stays null.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int i = index;
            Object res = switch (this.kind) {
                case 0 -> ((SimpleArrayMap) source).keyAt(i);
                case 1 -> ((SimpleArrayMap) source).valueAt(i);
                default -> ((ArraySet) source).valueAt(i);
            };
            index++;
            canRemove = true;
            return res;
        } else {
            IllegalStateReporter.throwNoSuchElement();
        }
        return null;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            Preconditions.throwIllegalState("Call next() before removing an element.");
            return;
        }

        // Stepping back first keeps the position right, because removal shifts later elements down
        // one slot. Example: with size 3, next returns element 0 and index becomes 1. Then remove
        // deletes slot 0, leaving index 0 and size 2, so the next call returns the element that
        // was second.
        index--;
        switch (this.kind) {
            case 0 -> ((SimpleArrayMap)source).removeAt(index);
            case 1 -> ((SimpleArrayMap)source).removeAt(index);
            default -> ((ArraySet)source).removeAt(index);
        }
        size--;
        // Cleared so that a second remove without another next fails.
        canRemove = false;
    }
}
