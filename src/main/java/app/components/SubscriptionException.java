package app.components;

/**
 * A live query that could not be started.
 */
public class SubscriptionException extends Exception {
    public SubscriptionException(String message) {
        super(message);
    }
}
