package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

/** R8's merged LayoutIdKt facade under the name the decompiled files call (build/NAMES.md). */
public final class a {
    private a() {
    }

    /** layoutId(id) */
    public static Modifier c(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }
}
