/*
 * Iterator with two modes chosen by the constructor. Kind 0 skips the first count elements of a
 * SkippingSequence's source. Kind 1 wraps any iterator and pairs each element with a running index
 * in an IndexedValue. remove always throws in both modes.
 */
package app.ui;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public final class ReadOnlyIterator implements Iterator, EventMarker {
    public final int kind;
    public final Iterator $iterator;
    public int count;

    public ReadOnlyIterator(SkippingSequence sequence) {
        this.kind = 0;
        this.$iterator = sequence.source.iterator();
        this.count = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // skip the leading elements first
                while (this.count > 0 && $iterator.hasNext()) {
                    $iterator.next();
                    this.count--;
                }
                return $iterator.hasNext();
            default:
                return $iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                while (this.count > 0 && $iterator.hasNext()) {
                    $iterator.next();
                    this.count--;
                }
                // When nothing is left after skipping, this throws whatever the source iterator
                // throws.
                return $iterator.next();
            default:
                // count starts at 0 and is post-incremented, so the first call returns
                // IndexedValue(0, a). A negative value means the index passed Integer.MAX_VALUE,
                // which is reported as an overflow.
                int i = this.count;
                this.count = i + 1;
                if (i < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                Object value = $iterator.next();
                return new IndexedValue(i, value);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    /**
     * count keeps its default of 0 here, so indices start at zero.
     */
    public ReadOnlyIterator(Iterator it) {
        this.kind = 1;
        this.$iterator = it;
    }
}
