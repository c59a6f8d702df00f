/*
 * An immutable shadow made of a packed color, a packed offset and a blur radius. The no-argument
 * constructor, which also builds none, gives color 4278190080L, zero offset and zero blur. equals
 * compares the three fields directly and hashCode mixes them with multiplier 31.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {
    public static final Shadow none = new Shadow();
    public final long color;
    public final float blurRadius;
    public final long offset;

    public Shadow() {
        this(ColorKt.Color(4278190080L), 0L, 0.0f);
    }

    /**
     * Argument order is color, offset, blur radius, which differs from the order the fields are
     * declared in.
     */
    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long j = shadow.color;
        Color.Companion companion = Color.Companion;
        // Color and offset compare as raw packed longs, and blurRadius with ==.
        if (this.color == j && this.offset == shadow.offset && this.blurRadius == shadow.blurRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.Companion;
        // Color hash times 31 plus offset hash, all times 31, plus the blur radius bits.
        int hashLong = (((ComposeException.hashLong(this.offset) + (ComposeException.hashLong(this.color) * 31)) * 31) + Float.floatToIntBits(this.blurRadius));
        return hashLong;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Shadow(color=");
        // appendColor writes the color and then the ", offset=" label before the offset text
        // follows.
        ComposeException.appendColor(this.color, stringBuilder, ", offset=");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(OffsetCallsKt.offsetToString(this.offset));
        stringBuilder2.append(", blurRadius=");
        stringBuilder2.append(this.blurRadius);
        stringBuilder2.append(')');
        stringBuilder.append(stringBuilder2.toString());
        return stringBuilder.toString();
    }
}
