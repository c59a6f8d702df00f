// Written from its callers (BuildCompat, BufferPools, DefaultIntProvider, ContentCommitConnection, PrecomputedTextSpec, HashMapIterator).
package app.ui;

import android.os.Bundle;

/**
 * The R8-merged class its callers build with a kind number (3, 4, 5, 7/8); one kind overrides isPrecomputed.
 */
public class IntSpec {
    public final int kind;

    /** The shared default instance (kind 20), made on first use (HashMapIterator's constructor). */
    public static IntSpec defaultInstance;

    public IntSpec(int kind) {
        this.kind = kind;
    }

    /** Told of content an input method commits (ContentCommitConnection); null info on API levels below 25. */
    public void onCommitContent(MultiWrapper info, int flags, Bundle opts) {
    }

    /** Whether cs is precomputed text; PrecomputedTextSpec answers for android.text.PrecomputedText. */
    public boolean isPrecomputed(CharSequence cs) {
        return false;
    }
}
