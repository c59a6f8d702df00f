/*
 * Value key made of four longs, with field-by-field equality and a hash built from the same
 * fields.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FourLongKey)) {
            return false;
        }
        FourLongKey key = (FourLongKey) other;
        long otherFirst = key.first;
        Color.Companion h = Color.Companion;
        // Compares the raw long values, so two keys match only when all four fields are identical.
        return this.first == otherFirst && this.second == key.second && this.third == key.third && this.fourth == key.fourth;
    }

    @Override
    public final int hashCode() {
        Color.Companion h = Color.Companion;
        // Folds the fields in declaration order with 31 as the multiplier: first goes through
        // ComposeException.B and is multiplied by 31, then second and third are mixed in by
        // mixHash, and ComposeException.B of fourth is added last.
        int t = ComposeRememberHelper.mixHash(ComposeRememberHelper.mixHash(ComposeException.B(this.first) * 31, 31, this.second), 31, this.third);
        return ComposeException.B(this.fourth) + t;
    }
}
