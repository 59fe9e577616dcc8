/*
 * Checked exception that carries only a message, with no response code or cause.
 */
package app.components;

public final class DcpException extends Exception {
    public DcpException(String message)
    {
        super(message);
        return;
    }
}
