package app.components;

/**
 * Thrown by the get-quote form check for one section's field; the check catches it.
 */
public final class EmptyFieldException extends Exception {
    public EmptyFieldException(String message) {
        super(message);
    }
}
