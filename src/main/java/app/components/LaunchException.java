package app.components;

/**
 * An instant launch could not open its fragment.
 */
public class LaunchException extends RuntimeException {
    public LaunchException(String message, Throwable cause) {
        super(message, cause);
    }
}
