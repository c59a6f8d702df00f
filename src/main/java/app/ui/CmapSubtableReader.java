package app.ui;

import java.nio.ByteBuffer;

/**
 * Reads the codepoint list of one subtable, selected by index, out of TableData's ByteBuffer by
 * following offsets stored in the buffer.
 */
public final class CmapSubtableReader {
    /**
     * One accessor per thread, re-pointed on every getTableAccessor call. Any earlier result on
     * the same thread is overwritten, so use each result before calling again.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public volatile int hashCache = 0;
    public final TableData table;
    public final int index;

    public CmapSubtableReader(TableData tableData, int subtableIndex) {
        this.table = tableData;
        this.index = subtableIndex;
    }

    /**
     * Returns the codepoint at the index inside the cmap subtable.
     */
    public final int codepointAt(int i) {
        DefaultFailure tableAccessor = getTableAccessor();
        // A field offset of 0 means the field is absent, and the result is then 0. Entries follow
        // a 4-byte count, so i = 2 reads 4 + 8 bytes past the list start. i is not checked against
        // the count.
        int data = tableAccessor.readShortAt(16);
        if (data != 0) {
          return ((ByteBuffer) tableAccessor.map)
              .getInt(((ByteBuffer) tableAccessor.map).getInt(tableAccessor.index + data)
                      + (tableAccessor.index + data) + 4 + (i * 4));
        }
        return 0;
    }

    public final DefaultFailure getTableAccessor() {
        ThreadLocal threadLocal = accessorCache;
        DefaultFailure defaultFailure = (DefaultFailure) threadLocal.get();
        if (defaultFailure == null) {
            defaultFailure = new DefaultFailure();
            threadLocal.set(defaultFailure);
        }
        TableRoot root = (TableRoot) table.root;
        int offset = root.readShortAt(6);
        // If this offset is 0, the accessor is returned unchanged from its last use on this
        // thread, or with fresh defaults.
        if (offset != 0) {
            ByteBuffer map = (ByteBuffer) root.map;
            int base = offset + root.index;
            // Skips the 4-byte count of the subtable list. Entry index * 4 holds an offset
            // relative to its own position.
            int subtables = map.getInt(base) + base + 4;

            int subtableOffset = ((ByteBuffer) root.map).getInt(subtables + (index * 4))
                    + subtables + (index * 4);
            defaultFailure.map = (ByteBuffer) root.map;
            if (defaultFailure.map != null) {
              defaultFailure.index = subtableOffset;
              // lastReturned is the subtable start minus the signed int stored there.
              // expectedModCount is the short read at that position.
              defaultFailure.lastReturned = subtableOffset - ((ByteBuffer) defaultFailure.map).getInt(subtableOffset);
              defaultFailure.expectedModCount = ((ByteBuffer) defaultFailure.map).getShort(defaultFailure.lastReturned) + 0;
            } else {
              defaultFailure.lastReturned = 0;
              defaultFailure.index = 0;
              defaultFailure.expectedModCount = 0;
            }
        }
        return defaultFailure;
    }

    @Override
    public final String toString() {
        StringBuilder loadedCharacters = new StringBuilder();
        loadedCharacters.append(super.toString());
        loadedCharacters.append(", id:");
        DefaultFailure accessor = getTableAccessor();
        int idOffset = accessor.readShortAt(4);
        // A missing id field prints as 0.
        loadedCharacters.append(Integer.toHexString(idOffset != 0
                ? ((ByteBuffer) accessor.map).getInt(accessor.index + idOffset) : 0));
        loadedCharacters.append(", codepoints:");
        accessor = getTableAccessor();
        int loadedCharactersOffset = accessor.readShortAt(16);
        // The count is the list length, read before the entries. If the list is absent, nothing
        // follows "codepoints:".
        int loadedCharactersCount = (loadedCharactersOffset != 0)
                ? ((ByteBuffer) accessor.map)
                .getInt(((ByteBuffer) accessor.map).getInt(accessor.index + loadedCharactersOffset)
                + (accessor.index + loadedCharactersOffset)) : 0;
        for (int i = 0; i < loadedCharactersCount; i++) {
            // Each codepoint is printed in hex followed by a space.
            loadedCharacters.append(Integer.toHexString(codepointAt(i)));
            loadedCharacters.append(" ");
        }
        return loadedCharacters.toString();
    }
}
