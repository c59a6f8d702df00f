package app.ui;

/** The app's unchecked exception with a message (MessageException). */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
