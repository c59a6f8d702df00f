/*
 * Character span that gives text a shadow: each draw-state update sets the paint's shadow layer
 * from the stored radius, offsets and color.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    /**
     * The arguments are dx, dy, radius, color, in that order.
     */
    public ShadowSpan(float f, float f2, float f3, int i) {
        this.color = i;
        this.dx = f;
        this.dy = f2;
        this.radius = f3;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float f = this.dx;
        float f2 = this.dy;
        textPaint.setShadowLayer(this.radius, f, f2, this.color);
    }
}
