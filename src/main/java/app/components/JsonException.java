package app.components;

/**
 * Thrown when a JSON text can't be read.
 */
public class JsonException extends Exception {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
