package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import java.util.List;

/**
 * kotlin collection/math functions and the material back-arrow icon under the merged name the
 * decompiled files use (build/NAMES.md). Each member is the library call itself.
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** buildList's builder. */
    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** Finishes a buildList builder. */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static ImageVector getBackArrow() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector navigationIcon() {
        return getBackArrow();
    }
}
