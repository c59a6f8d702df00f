package app.ui;

/** Throws for malformed input (the decoders' failure path). */
public final class Failures {
    private Failures() {
    }

    /** Always throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * MapUtils.verifyEmpty's path for a non-null default entry (protobuf's getSerializedSizeLite, whose entry
     * type the shrunk app never builds): it fails like the null path, with a NullPointerException.
     */
    public static void raise() {
        throw new NullPointerException();
    }
}
