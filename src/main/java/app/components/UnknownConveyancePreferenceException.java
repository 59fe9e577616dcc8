package app.components;

/**
 * Thrown when a string names no FIDO AttestationConveyancePreference.
 */
public final class UnknownConveyancePreferenceException extends Exception {
    public UnknownConveyancePreferenceException(String message) {
        super(message);
    }
}
