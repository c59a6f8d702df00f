package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.ui.ModifierCalls;
import app.ui.SurfaceCalls;
import kotlin.jvm.functions.Function0;

/** R8's merged BackgroundKt facade under the name the decompiled files call (build/NAMES.md). */
public final class a {
    private a() {
    }

    /** background(color, shape); the color is the Color's long */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    /** clickable(interactionSource, indication, enabled, onClick) with no label and no role (mask 24: those two defaulted) */
    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, Function0 onClick, int mask) {
        return SurfaceCalls.clickable(modifier, interactionSource, indication, enabled, onClick);
    }

    /** clickable(enabled, onClickLabel, onClick); mask bit 1 leaves enabled at true, bit 2 the label at null (bits 4, 8: role and interaction source, always default here) */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ModifierCalls.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick);
    }
}
