/*
 * Wraps an int stroke cap value, compared and hashed by that value.
 */
package app.ui;

public final class StrokeCap {
    public final int value;

    public StrokeCap(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StrokeCap) && this.value == ((StrokeCap) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Values 0, 1 and 2 print as Butt, Round and Square. Any other value prints as Unknown.
        return i == 0 ? "Butt" : i == 1 ? "Round" : i == 2 ? "Square" : "Unknown";
    }
}
