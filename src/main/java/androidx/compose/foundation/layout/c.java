package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import app.ui.ModifierCalls;

/**
 * R8's merged SizeKt facade under the name the decompiled files call (build/NAMES.md): field c is
 * fillMaxSize(), the methods forward to the size modifiers (Dp arguments as floats).
 */
public final class c {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private c() {
    }

    /** fillMaxWidth(fraction) */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(dp) */
    public static Modifier d(Modifier modifier, float height) {
        return ModifierCalls.height(modifier, height);
    }

    /** heightIn(min, max); mask bit 1/2 leaves min/max unspecified */
    public static Modifier f(Modifier modifier, float min, float max, int mask) {
        return ModifierCalls.heightIn(modifier, min, max, mask);
    }

    /** size(dp) */
    public static Modifier j(Modifier modifier, float size) {
        return ModifierCalls.size(modifier, size);
    }

    /** width(dp) */
    public static Modifier n(Modifier modifier, float width) {
        return ModifierCalls.width(modifier, width);
    }

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight, mask) */
    public static Modifier i(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return app.ui.CursorHandleIcon.requiredSizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight, mask);
    }
}
