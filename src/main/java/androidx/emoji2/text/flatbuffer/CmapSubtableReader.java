/*
 * Reads one subtable of emoji metadata stored in FlatBuffers form inside the repository's byte
 * buffer. getTableAccessor finds the subtable by index in the root table's list and positions a
 * per-thread accessor on it. codepointAt and toString then read fields through that accessor.
 * Because each thread shares one accessor, every call to getTableAccessor repositions the same
 * object, so a result must be used before the next call on that thread.
 */
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

import androidx.emoji2.text.MetadataRepo;
import app.ui.EmojiCalls;

public final class CmapSubtableReader {
    /**
     * Holds each thread's accessor, created on first use in getTableAccessor, so lookups allocate
     * nothing after the first.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public volatile int hashCache = 0;
    public final MetadataRepo table;
    /**
     * Position of this subtable within the root table's subtable vector.
     */
    public final int index;

    public CmapSubtableReader(MetadataRepo tableData, int subtableIndex) {
        this.table = tableData;
        this.index = subtableIndex;
    }

    /**
     * Returns the codepoint at the index inside the cmap subtable.
     */
    public final int codepointAt(int i) {
        MetadataItem tableAccessor = getTableAccessor();
        // Vtable slot 16 holds the vector that toString prints as the codepoints; 0 means the
        // field is absent, and the method then returns 0.
        int data = tableAccessor.__offset(16);
        if (data != 0) {
          // The int at the field position is a relative offset to the vector; adding it gives the
          // vector start, 4 skips the length prefix, and each element is 4 bytes wide. Example:
          // with the vector at 200 and i = 2, the int at 212 is read.
          return ((ByteBuffer) tableAccessor.bb)
              .getInt(((ByteBuffer) tableAccessor.bb).getInt(tableAccessor.bb_pos + data)
                      + (tableAccessor.bb_pos + data) + 4 + (i * 4));
        }
        return 0;
    }

    public final MetadataItem getTableAccessor() {
        ThreadLocal threadLocal = accessorCache;
        MetadataItem defaultFailure = (MetadataItem) threadLocal.get();
        if (defaultFailure == null) {
            defaultFailure = new MetadataItem();
            threadLocal.set(defaultFailure);
        }
        MetadataList root = table.getMetadataList();
        // Slot 6 of the root holds the vector of subtable offsets; if it is absent, the accessor
        // is returned without being repositioned.
        int offset = root.__offset(6);
        if (offset != 0) {
            ByteBuffer map = (ByteBuffer) root.bb;
            int base = offset + root.bb_pos;
            int subtables = map.getInt(base) + base + 4;

            // Each element is an offset relative to its own slot, so the slot address is added
            // back. Example: subtables at 100, index 1 and a stored value of 40 give 144.
            int subtableOffset = ((ByteBuffer) root.bb).getInt(subtables + (index * 4))
                    + subtables + (index * 4);
            defaultFailure.bb = (ByteBuffer) root.bb;
            if (defaultFailure.bb != null) {
              defaultFailure.bb_pos = subtableOffset;
              // A FlatBuffers table begins with a signed offset back to its vtable, and the
              // vtable's first short is its size.
              EmojiCalls.setVtableStart(defaultFailure, subtableOffset - ((ByteBuffer) defaultFailure.bb).getInt(subtableOffset));
              EmojiCalls.setVtableSize(defaultFailure, ((ByteBuffer) defaultFailure.bb).getShort(EmojiCalls.vtableStart(defaultFailure)) + 0);
            } else {
              EmojiCalls.setVtableStart(defaultFailure, 0);
              defaultFailure.bb_pos = 0;
              EmojiCalls.setVtableSize(defaultFailure, 0);
            }
        }
        return defaultFailure;
    }

    @Override
    public final String toString() {
        StringBuilder loadedCharacters = new StringBuilder();
        loadedCharacters.append(super.toString());
        loadedCharacters.append(", id:");
        MetadataItem accessor = getTableAccessor();
        int idOffset = accessor.__offset(4);
        // Slot 4 is printed in hex as the id, or 0 when absent.
        loadedCharacters.append(Integer.toHexString(idOffset != 0
                ? ((ByteBuffer) accessor.bb).getInt(accessor.bb_pos + idOffset) : 0));
        loadedCharacters.append(", codepoints:");
        accessor = getTableAccessor();
        int loadedCharactersOffset = accessor.__offset(16);
        // The vector's length prefix, read at its start, bounds the loop; it is 0 when the field
        // is absent.
        int loadedCharactersCount = (loadedCharactersOffset != 0)
                ? ((ByteBuffer) accessor.bb)
                .getInt(((ByteBuffer) accessor.bb).getInt(accessor.bb_pos + loadedCharactersOffset)
                + (accessor.bb_pos + loadedCharactersOffset)) : 0;
        for (int i = 0; i < loadedCharactersCount; i++) {
            // Each codepoint is written in hex followed by a space, e.g. 0x1F600 appears as "1f600
            // ".
            loadedCharacters.append(Integer.toHexString(codepointAt(i)));
            loadedCharacters.append(" ");
        }
        return loadedCharacters.toString();
    }
}
