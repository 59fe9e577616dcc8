package app.components;

/**
 * Thrown when an int matches no FIDO ErrorCode constant.
 */
public final class UnknownErrorCodeException extends Exception {
    public UnknownErrorCodeException(int errorCode) {
        super(String.format("Error code %d is not supported", errorCode));
    }
}
