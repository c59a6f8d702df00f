/*
 * Value pairing an int mode with an animated flag, with two shared instances. Equality needs both
 * fields to match, and toString names the shared instance it equals or returns Invalid.
 */
package app.ui;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int mode;
    public final boolean animated;

    public TextMotion(final int mode, final boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextMotion) {
                final TextMotion other = (TextMotion)o;
                final int mode = other.mode;
                if (this.mode == mode && this.animated == other.animated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean hash values 1231 and 1237. For example, STATIC gives 2 * 31 + 1237 =
        // 1299.
        return this.mode * 31 + (this.animated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // A new TextMotion(2, false) also prints as Static, since the check is by equality.
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        if (equals(ANIMATED)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
