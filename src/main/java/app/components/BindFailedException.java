/*
 * Unchecked exception whose no-argument constructor supplies a fixed bind-failure message.
 */
package app.components;

public final class BindFailedException extends RuntimeException
{
    public BindFailedException() {
        super("Failed to bind to the service.");
    }
}
