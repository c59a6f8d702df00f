/*
 * Wraps a float as a dp value whose equality, hash and order follow Float.compare and its bit
 * pattern, so NaN equals NaN and 0.0 differs from -0.0; NaN prints as Dp.Unspecified.
 */
package app.ui;

public final class Dp2 implements Comparable {
	public static final boolean equals2(float lhs, float rhs) {
		return Float.compare(lhs, rhs) == 0;
	}

	public static String toString2(float value) {
		if (Float.isNaN(value)) return "Dp.Unspecified";
		// For example, 4.0f prints as 4.0.dp.
		return value + ".dp";
	}

	public final float value;

	public Dp2(float value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof Dp2)) return false;
		float otherVal = ((Dp2) other).value;
		return equals2(this.value, otherVal);
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.value);
	}

	@Override
	public final String toString() {
		return toString2(this.value);
	}

	@Override
	public final int compareTo(Object o) {
		// A non-Dp2 argument throws ClassCastException.
		float otherVal = ((Dp2) o).value;
		return Float.compare(this.value, otherVal);
	}
}
