package app.components;

/**
 * Thrown when a string names no PublicKeyCredentialType.
 */
public final class UnknownCredentialTypeException extends Exception {
    public UnknownCredentialTypeException(String message) {
        super(message);
    }
}
