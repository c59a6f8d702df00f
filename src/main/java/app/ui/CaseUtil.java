/*
 * Gathers static forwarders onto Kotlin and Compose library calls, many under several alias names.
 * Every vertical arrangement alias holds the same Arrangement.Top object, and every horizontal one
 * the same Arrangement.Start. The equality aliases all defer to Intrinsics.areEqual, and the
 * modifier aliases all defer to materializeModifier. launch$default only forwards to launch.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Library members that the decompiled files reach under this merged name (build/NAMES.md):
 * kotlin Intrinsics/comparisons, kotlinx.coroutines launch, Compose materializeModifier and the
 * default Column/Row arrangements. Each member is the library call itself.
 */
public final class CaseUtil {
    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    /**
     * These aliases read columnArrangement, so they must stay declared after it. Static fields
     * initialise in textual order, and one placed earlier would read null.
     */
    public static final Arrangement.Vertical topArrangement = columnArrangement;
    public static final Arrangement.Vertical arrangementTop = columnArrangement;
    public static final Arrangement.Vertical verticalTop = columnArrangement;
    public static final Arrangement.Vertical TopArrangement = columnArrangement;
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = columnArrangement;
    public static final Arrangement.Vertical verticalArrangement = columnArrangement;
    /** Arrangement.Start, the default horizontal arrangement of a Row. */
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    /**
     * Same ordering rule as the vertical aliases: rowArrangement must be assigned first.
     */
    public static final Arrangement.Horizontal startArrangement = rowArrangement;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = rowArrangement;
    public static final Arrangement.Horizontal horizontalStart = rowArrangement;
    public static final Arrangement.Horizontal arrangementStart = rowArrangement;
    public static final Arrangement.Horizontal StartArrangement = rowArrangement;
    public static final Arrangement.Horizontal horizontalArrangement = rowArrangement;

    private CaseUtil() {
    }

    /**
     * Null-aware equality: two nulls are equal, null against non-null is not, otherwise
     * a.equals(b) decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameKey(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean valueEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsKey(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matchesKey(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean hashMatches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean c(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Returns -1, 0 or 1; compare(3, 7) gives -1 and compare(7, 7) gives 0.
     */
    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /**
     * Nulls sort first. compareValues(null, x) is negative for non-null x, two nulls compare as 0,
     * and otherwise a.compareTo(b) decides.
     */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** launch(scope, context, block) with the default start; a null context is the empty one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // The defaults mask is not read. Only a null context is replaced, by
        // EmptyCoroutineContext, and the start mode is always CoroutineStart.DEFAULT, so the block
        // is scheduled right away.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Identical to launch; the mask again plays no part.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Resolves composed modifiers against the given composer, so it must be called during
        // composition with that same composer.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
