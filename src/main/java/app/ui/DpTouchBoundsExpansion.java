/*
 * Describes a touch-bounds expansion of 10 dp at start and end and 40 dp at top and bottom,
 * flagged as layout-direction aware. With no fields, every instance equals every other, hashes the
 * same and prints the same text.
 */
package app.ui;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        if (Dp2.equals2(10.0f, 10.0f) && Dp2.equals2(40.0f, 40.0f) && Dp2.equals2(10.0f, 10.0f) && Dp2.equals2(40.0f, 40.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The four dp values are combined with multiplier 31. The 1231 added last is what
        // Boolean.hashCode gives for true, standing for the direction-aware flag.
        int hash = ComposeRememberHelper.combineHash(10.0f, ComposeRememberHelper.combineHash(40.0f, Float.floatToIntBits(10.0f) * 31, 31), 31);
        return (Float.floatToIntBits(40.0f) + hash) * 31 + 1231;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DpTouchBoundsExpansion(start=");
        stringBuilder.append(Dp2.toString2(10.0f));
        stringBuilder.append(", top=");
        stringBuilder.append(Dp2.toString2(40.0f));
        stringBuilder.append(", end=");
        stringBuilder.append(Dp2.toString2(10.0f));
        stringBuilder.append(", bottom=");
        stringBuilder.append(Dp2.toString2(40.0f));
        stringBuilder.append(", isLayoutDirectionAware=true)");
        return stringBuilder.toString();
    }
}
