package app.ui;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure throws (R8 outlines) under the name the decompiled files use (build/NAMES.md). */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    /** An exhaustive `when` found no branch. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** next() past the last element. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
