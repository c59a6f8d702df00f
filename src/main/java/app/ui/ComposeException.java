package app.ui;

/**
 * Compose value helpers (R8 outlines of Color/TextUnit hashing and printing) under the merged name
 * the decompiled files use (build/NAMES.md).
 */
public final class ComposeException {
    private ComposeException() {
    }

    /** hashCode of a packed value class (Color, TextUnit, Offset ...): its long's hash. */
    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static int B(long value) {
        return Long.hashCode(value);
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /** toString step: appends the color as Color prints it, then the next label. */
    public static void appendColor(long color, StringBuilder sb, String next) {
        sb.append(MangledCallsKt.colorToString(color));
        sb.append(next);
    }
}
