package app.ui;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence that skips the first count elements of source (kotlin's DropSequence, whose fields
 * are private to the library): ReadOnlyIterator reads source and count and does the skipping.
 */
public final class SkippingSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public SkippingSequence(Sequence source, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
