/*
 * Converts between dp and sp with one constant factor: sp to dp multiplies by fontScale and dp to
 * sp divides by it. Converters are equal when their scales match under Float.compare.
 */
package app.ui;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Example: scale 1.5 turns 30 dp into 20 sp. A scale of 0 yields infinity or NaN.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with floatToIntBits in hashCode.
        if (Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LinearFontScaleConverter(fontScale=");
        stringBuilder.append(this.fontScale);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
