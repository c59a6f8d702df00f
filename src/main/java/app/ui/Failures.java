package app.ui;

/** Throws for malformed input (the decoders' failure path). */
public final class Failures {
    private Failures() {
    }

    /** Always throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
