/*
 * A checked exception whose only state is the message it passes to Exception.
 */
package app.net;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
