/*
 * A text span with two modes, applied alike when drawing and when measuring. Mode 0 moves the
 * baseline by the scaled ascent, and any other mode adds scale to the text skew.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int mode;
    public final float scale;

    public TextScaleSpan(float scale, int mode) {
        super();
        this.mode = mode;
        this.scale = scale;
    }

    private final int measureAscent(TextPaint tp) {
        // The ascent from the paint is negative, so this shift raises text. For example, ascent
        // -20 with scale 0.5 gives ceil(-10) = -10, moving the baseline up 10 pixels.
        return (int)(((float)Math.ceil((tp.ascent()) * this.scale)));
    }

    private final void measureSkew(TextPaint tp) {
        tp.setTextSkewX(this.scale + tp.getTextSkewX());
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Only mode 0 shifts the baseline; every nonzero mode skews instead.
        if(this.mode != 0) {
            this.measureSkew(tp);
            return;
        }
        tp.baselineShift += this.measureAscent(tp);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        if(this.mode != 0) {
            this.measureSkew(tp);
            return;
        }
        tp.baselineShift += this.measureAscent(tp);
    }
}
