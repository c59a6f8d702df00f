package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import app.ui.ModifierCalls;

/** R8's merged PaddingKt facade under the name the decompiled files call (build/NAMES.md); Dp arguments as floats. */
public final class a {
    private a() {
    }

    /** padding(paddingValues) */
    public static Modifier f(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** padding(all) */
    public static Modifier g(Modifier modifier, float all) {
        return ModifierCalls.padding(modifier, all);
    }

    /** padding(horizontal, vertical) */
    public static Modifier h(Modifier modifier, float horizontal, float vertical) {
        return ModifierCalls.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); mask bits leave an argument at 0.dp */
    public static Modifier i(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierCalls.padding(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom); mask bits leave an argument at 0.dp */
    public static Modifier k(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierCalls.padding(modifier, start, top, end, bottom, mask);
    }
}
