package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.ui.ModifierCalls;

/** R8's merged BackgroundKt facade under the name the decompiled files call (build/NAMES.md). */
public final class a {
    private a() {
    }

    /** background(color, shape); the color is the Color's long */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }
}
