package app.ui;

import java.nio.ByteBuffer;

public final class EmojiVariationReader {
    public final cr1 source;
    public int lastCodePoint;
    public cr1 pending;
    public int index;
    public int state;
    public cr1 current;

    public EmojiVariationReader(cr1 baseSource) {
        super();
        this.state = 1;
        this.source = baseSource;
        this.current = baseSource;
    }

    /**
     * Restores the starting state, current source and index 0. lastCodePoint and pending are kept.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.source;
        this.index = 0;
    }

    public final boolean isEmojiPresentation() {
        lp1 item = this.current.b.b();
        int offset = item.a(6);
        // A zero offset skips the flag byte and falls back to the last code point.
        if(offset != 0) {
            if(((ByteBuffer)item.g).get(offset + item.d) != 0) {
                return true;
            }
        }
        // U+FE0F, the emoji presentation variation selector
        return this.lastCodePoint == 65039;
    }
}
