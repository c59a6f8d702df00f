/*
 * Immutable value of four floats named left, top, right and bottom. It passes 1 to NodeBase and
 * has value-based equals and hashCode.
 */
package app.ui;

public final class FloatQuad extends NodeBase
{
    public final float bottom;

    public final float left;

    public final float right;

    public final float top;

    public FloatQuad(final float left, final float top, final float right, final float bottom) {
        super(1);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        // Float.compare is used instead of ==, so NaN fields compare equal and 0.0f differs from
        // -0.0f.
        return this == o || (o instanceof FloatQuad && Float.compare(this.left, ((FloatQuad)o).left) == 0 && Float.compare(this.top, ((FloatQuad)o).top) == 0 && Float.compare(this.right, ((FloatQuad)o).right) == 0 && Float.compare(this.bottom, ((FloatQuad)o).bottom) == 0);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order left, top, right, bottom, passing each partial hash and 31
        // to hashFloat.
        final int hash = Float.floatToIntBits(this.left) * 31;
        final int withTop = ComposeRememberHelper.hashFloat(this.top, hash, 31);
        final int withRight = ComposeRememberHelper.hashFloat(this.right, withTop, 31);
        return Float.floatToIntBits(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("");
        sb.append(this.left);
        sb.append("");
        sb.append(this.top);
        sb.append("");
        sb.append(this.right);
        sb.append("");
        return sb.append(this.bottom).append(')').toString();
    }
}
