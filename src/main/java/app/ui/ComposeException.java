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

    /** Modifier.then's default for a Java modifier: other, unless it is the empty Modifier, chained after self. */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier self, androidx.compose.ui.Modifier other) {
        return other == androidx.compose.ui.Modifier.Companion ? self : new androidx.compose.ui.CombinedModifier(self, other);
    }

    /** LayoutModifier's default intrinsics (min width, min height, max width, max height) for a Java modifier. */
    public static int e(MeasuredModifier modifier, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int height) {
        return modifier.defaultMinIntrinsicWidth(scope, measurable, height);
    }

    public static int i(MeasuredModifier modifier, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int width) {
        return modifier.defaultMinIntrinsicHeight(scope, measurable, width);
    }

    public static int l(MeasuredModifier modifier, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int height) {
        return modifier.defaultMaxIntrinsicWidth(scope, measurable, height);
    }

    public static int b(MeasuredModifier modifier, androidx.compose.ui.layout.IntrinsicMeasureScope scope, androidx.compose.ui.layout.IntrinsicMeasurable measurable, int width) {
        return modifier.defaultMaxIntrinsicHeight(scope, measurable, width);
    }
}
