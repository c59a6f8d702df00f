/*
 * Defers a read: invoke casts owner to BufferValueReader and returns its readValue for the stored
 * key. If owner is not a BufferValueReader, it fails with ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueLoader implements Function0 {
    public final BytecodeBufferReader2 owner;
    public final long key;

    public ValueLoader(BytecodeBufferReader2 owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        long key = this.key;
        return ((BufferValueReader) this.owner).readValue(key);
    }
}
