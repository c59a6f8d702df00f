package app.ui;

import java.util.RandomAccess;

/**
 * Random-access list of longs; subclasses supply appending and removal by index.
 */
public abstract class PrimitiveList extends AbstractListBase implements RandomAccess, ListContract {
    public abstract void addLong(long j);

    public abstract void removeAt(int i);
}
