/*
 * Read-only view over a string ListIterator. Navigation calls pass straight to the delegate, and
 * add, remove and set always throw UnsupportedOperationException.
 */
package app.ui;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    /**
     * No constructor assigns this field, so it must be set before the first navigation call.
     * Otherwise that call throws NullPointerException.
     */
    public ListIterator<String> delegate;

    @Override
    public void add(String rawTopic) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public String previous() {
        return delegate.previous();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String newRawTopic) {
        throw new UnsupportedOperationException();
    }
}
