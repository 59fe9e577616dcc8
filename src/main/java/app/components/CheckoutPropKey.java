package app.components;

/**
 * The trace of a connection section's load, which keeps the error that ended it.
 */
public class CheckoutPropKey {
    public String error;

    public void reportError(String message) {
        this.error = message;
    }
}
