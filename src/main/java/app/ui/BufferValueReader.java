// Written from its callers: ValueLoader casts its owner to it and returns readValue(key).
package app.ui;

/** Reads the value stored under a long key. */
public interface BufferValueReader {
    Object readValue(long key);
}
