package app.components;

/**
 * Thrown by the get-quote form check for one section's field; the check catches it.
 */
public final class FieldOverflowException extends Exception {
    public FieldOverflowException(String message) {
        super(message);
    }
}
