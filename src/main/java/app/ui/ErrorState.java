/*
 * Value type carrying an error message. Equality and hashing use only the message text, and
 * toString prints it as Error(message=...). Both equals and hashCode call methods on message, so a
 * null message throws NullPointerException.
 */
package app.ui;

public final class ErrorState implements ErrorBase {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState e = (ErrorState) other;
        return message.equals(e.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
