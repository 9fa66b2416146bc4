/*
 * Signals that a stored account is no longer authorized, using a fixed message.
 */
package app.auth;

public final class UnauthorizedAccountException extends Exception {
    public UnauthorizedAccountException() {
        super("Saved account is not authorized anymore.");
    }
}
