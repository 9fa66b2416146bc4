/*
 * Wraps a NetworkError as the cause and prefixes its message with "Network error: ".
 */
package app.auth;

import app.net.NetworkError;

public final class NetworkException extends Exception {
    public NetworkException(NetworkError error) {
        super("Network error: " + error.getMessage(), error);
    }
}
