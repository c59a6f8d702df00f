/*
 * Android text span that applies a Compose DrawStyle to the TextPaint whenever text is drawn. The
 * Fill style switches the paint to fill. A Stroke switches it to stroke and copies width, miter,
 * join, cap and path effect from the style. Any other style throws.
 */
package app.ui;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.NoWhenBranchMatchedException;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // A null paint is left alone and nothing is thrown.
        if (paint != null) {
            Fill fill = Fill.INSTANCE;
            DrawStyle style = this.style;
            // Matched by equality with the Fill singleton, not by type.
            if (CaseUtil.areEqual(style, fill)) {
                paint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof Stroke) {
                paint.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) style;
                // Width and miter are copied as floats without any conversion.
                paint.setStrokeWidth(stroke.getWidth());
                paint.setStrokeMiter(stroke.getMiter());
                // Ordinals 0, 1 and 2 map to miter, round and bevel, and any other value falls
                // back to miter.
                int join = OffsetCallsKt.strokeJoinOrdinal(stroke);
                paint.setStrokeJoin(join == 0 ? Paint.Join.MITER
                        : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                // Ordinals 0, 1 and 2 map to butt, round and square, and any other value falls
                // back to butt.
                int cap = OffsetCallsKt.strokeCapOrdinal(stroke);
                paint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT
                        : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Applies the stroke's path effect, or clears any one already set when the stroke has none.
                PathEffect effect = stroke.getPathEffect();
                paint.setPathEffect(effect != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(effect) : null);
                return;
            }
            // Neither fill nor stroke: unsupported style
            throw new NoWhenBranchMatchedException();
        }
    }
}
