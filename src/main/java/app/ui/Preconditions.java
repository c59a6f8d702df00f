package app.ui;

import java.util.ConcurrentModificationException;

/**
 * Kotlin's check/require failures (R8 outlines) under the merged name the decompiled files use
 * (build/NAMES.md): each member throws what the library's check(), require() or collection guard throws.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A failed check(): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check() (okio's "closed"): IllegalStateException. */
    public static void require(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): IllegalArgumentException. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A write to a read-only kotlin collection. */
    public static void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
