package app.components;

/**
 * Thrown when a parcel names a FIDO transport value that no Transport constant holds.
 */
public final class UnknownTransportException extends Exception {
    public UnknownTransportException(String message) {
        super(message);
    }
}
