package app.ui;

import java.io.IOException;

/** Library failure throws (R8 outlines) under the merged name the decompiled files use (build/NAMES.md). */
public final class Errors {
    private Errors() {
    }

    /** okio's malformed-stream failure: IOException with the message. */
    public static void failWith(String message) throws IOException {
        throw new IOException(message);
    }

    /** Generated protobuf-lite code's default branch (an unknown MethodToInvoke): UnsupportedOperationException. */
    public static void failUnexpected() {
        throw new UnsupportedOperationException();
    }

    /** A collection's comodification failure (Preconditions.throwConcurrentModification). */
    public static void throwConcurrentModification() {
        Preconditions.throwConcurrentModification();
    }

    /** A failed check(): IllegalStateException (Preconditions.throwIllegalState). */
    public static void throwIllegalState(String message) {
        Preconditions.throwIllegalState(message);
    }

    /** Tink's failure: GeneralSecurityException with the message. */
    public static void throwGeneralSecurity(String message) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException(message);
    }
}
