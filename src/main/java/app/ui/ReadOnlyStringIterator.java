package app.ui;

import java.util.Iterator;

/**
 * Read-only iterator over delegate (StringListView's iterator): remove always throws
 * UnsupportedOperationException.
 */
public final class ReadOnlyStringIterator implements Iterator<String> {
    public Iterator<String> delegate;

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
