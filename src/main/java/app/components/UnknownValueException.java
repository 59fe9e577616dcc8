package app.components;

/**
 * Thrown when a string names no constant of a FIDO string-valued enum.
 */
public final class UnknownValueException extends Exception {
    public UnknownValueException(String message) {
        super(message);
    }
}
