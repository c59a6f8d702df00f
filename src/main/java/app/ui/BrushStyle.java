/*
 * Holds a shader brush plus an opacity as a text foreground style, and answers each style query
 * from those two values. The brush and alpha are returned as given, while the solid color is
 * always the unspecified color. equals and hashCode both use the brush and the alpha's bit
 * pattern, so the two stay consistent.
 */
package app.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.style.TextForegroundStyle;
import kotlin.jvm.functions.Function0;

public final class BrushStyle extends ForegroundStyleBase {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    /**
     * Float.compare makes NaN alphas equal and keeps 0.0f and -0.0f apart, which matches the
     * floatToIntBits used by hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle other = (BrushStyle) obj;
        if (this.value.equals(other.value)) {
            if (Float.compare(this.alpha, other.alpha) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // app.ui.Length
    public final TextForegroundStyle merge(TextForegroundStyle length) {
        return super.merge(length);
    }

    /**
     * For example, a brush hash of 2 with alpha 0.0f gives 2 * 31 + 0 = 62.
     */
    public final int hashCode() {
        int iHashCode = this.value.hashCode() * 31;
        return Float.floatToIntBits(this.alpha) + iHashCode;
    }

    // Falls back to the supplied style only when this one is the unspecified style.
    @Override // app.ui.Length
    public final TextForegroundStyle takeOrElse(Function0 function0) {
        return !equals(TextForegroundStyle.Unspecified.INSTANCE) ? this : (TextForegroundStyle) function0.invoke();
    }

    @Override // app.ui.Length
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.ui.Length
    public final Brush getBrush() {
        return this.value;
    }

    /**
     * A brush-backed style carries no single color, so the unspecified color is reported and
     * callers have to read the brush instead.
     */
    @Override // app.ui.Length
    public final long getColor() {
        Object i = androidx.compose.ui.graphics.Color.Companion;
        return ForegroundStyleBaseKt.unspecifiedColor();
    }

    public final String toString() {
        return new StringBuilder("BrushStyle(value=").append(this.value).append(", alpha=")
                .append(this.alpha).append(')').toString();
    }
}
