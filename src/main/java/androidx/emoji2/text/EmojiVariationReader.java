/*
 * Tracks a walk through a metadata node tree that starts, and resets, at the node it was built
 * with. It decides whether the node reached should use emoji presentation.
 */
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import app.ui.EmojiCalls;

public final class EmojiVariationReader {
    public final MetadataRepo.Node source;
    public int lastCodePoint;
    public MetadataRepo.Node pending;
    public int index;
    public int state;
    public MetadataRepo.Node current;

    public EmojiVariationReader(MetadataRepo.Node baseSource) {
        super();
        this.state = 1;
        this.source = baseSource;
        this.current = baseSource;
    }

    /**
     * Restores what the constructor sets (state 1, current back at the root node) and zeroes
     * index; lastCodePoint and pending keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.source;
        this.index = 0;
    }

    public final boolean isEmojiPresentation() {
        MetadataItem item = EmojiCalls.metadataItemOf(this.current.getData());
        int offset = EmojiCalls.tableOffset(item, 6);
        // A zero offset means the table has no such field, so only the last code point decides.
        if(offset != 0) {
            // The flag byte is read at the table's position plus the field offset; any nonzero
            // byte means emoji presentation.
            if(((ByteBuffer)EmojiCalls.tableBuffer(item)).get(offset + EmojiCalls.tablePosition(item)) != 0) {
                return true;
            }
        }
        // U+FE0F, the emoji presentation variation selector
        return this.lastCodePoint == 65039;
    }
}
