// Written from its caller (SubListView.listIterator): kotlin ListBuilder.BuilderSubList.Itr, private in the stdlib.
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The view's list iterator, as the stdlib's: index is view-relative, and any change to the root list that this
 * iterator did not make fails with ConcurrentModificationException.
 */
public final class SubListIterator implements ListIterator {
    public final SubListView list;
    /**
     * Cursor position in view coordinates: next() returns the element at index and previous() the
     * one at index - 1.
     */
    public int index;
    /**
     * View index of the element last returned by next or previous, or -1 after add or remove, so
     * that set and remove throw until the cursor moves again.
     */
    public int lastIndex = -1;
    /**
     * The root list's modification count as this iterator last saw it; checkForComodification
     * compares against it.
     */
    public int expectedModCount;

    public SubListIterator(SubListView list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = SubListView.getModCount(list);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public boolean hasNext() {
        return index < list.size;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        // Elements are read straight from the backing array at offset plus the view index; for
        // example, offset 3 and view index 2 reads array slot 5.
        return list.array[list.offset + lastIndex];
    }

    @Override
    public Object next() {
        checkForComodification();
        if (index >= list.size) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return list.array[list.offset + lastIndex];
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        list.set(lastIndex, element);
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        // The new element goes before the cursor and index moves past it, so a following next()
        // returns the same element it would have before; for example, at index 2 the element lands
        // at 2 and index becomes 3.
        list.add(index++, element);
        lastIndex = -1;
        // Taking the count again after this iterator's own change keeps the next check from
        // throwing.
        expectedModCount = SubListView.getModCount(list);
    }

    @Override
    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        list.removeAt(lastIndex);
        // The cursor moves back to the removed slot. For example, after next() from 2 (index 3,
        // lastIndex 2), removing leaves index 2, so next() returns the element that shifted down.
        index = lastIndex;
        lastIndex = -1;
        expectedModCount = SubListView.getModCount(list);
    }

    private void checkForComodification() {
        if (BuilderCallsKt.listModCount(list.root) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
