/*
 * Carries either a plain message or a wrapped cause whose message gets an "Unrecoverable error: "
 * prefix.
 */
package app.auth;

public final class UnrecoverableException extends Exception {
    public UnrecoverableException(String message) {
        super(message);
    }

    public UnrecoverableException(Exception e) {
        super("Unrecoverable error: " + e.getMessage(), e);
    }
}
