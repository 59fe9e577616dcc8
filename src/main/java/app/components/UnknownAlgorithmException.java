package app.components;

/**
 * Thrown when an int names no COSE algorithm identifier.
 */
public final class UnknownAlgorithmException extends Exception {
    public UnknownAlgorithmException(String message) {
        super(message);
    }
}
