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

    /** LayoutModifierNode's default intrinsics (measure through the node) for a Java node that keeps them. */
    public static int minIntrinsicWidth(MeasuredNode node, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int height) {
        return node.defaultMinIntrinsicWidth(scope, measurable, height);
    }

    public static int minIntrinsicHeight(MeasuredNode node, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int width) {
        return node.defaultMinIntrinsicHeight(scope, measurable, width);
    }

    public static int maxIntrinsicWidth(MeasuredNode node, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int height) {
        return node.defaultMaxIntrinsicWidth(scope, measurable, height);
    }

    public static int maxIntrinsicHeight(MeasuredNode node, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int width) {
        return node.defaultMaxIntrinsicHeight(scope, measurable, width);
    }
}
