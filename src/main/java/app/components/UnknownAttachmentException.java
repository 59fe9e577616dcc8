package app.components;

/**
 * Thrown when a string names no FIDO authenticator Attachment.
 */
public final class UnknownAttachmentException extends Exception {
    public UnknownAttachmentException(String message) {
        super(message);
    }
}
