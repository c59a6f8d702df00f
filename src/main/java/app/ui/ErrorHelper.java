package app.ui;

/** R8 outline of Kotlin's error(message): throws IllegalStateException with the message. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
