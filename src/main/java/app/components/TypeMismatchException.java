package app.components;

/**
 * Thrown when a value on the wire has another type than the schema expects.
 */
public class TypeMismatchException extends Exception {
    public TypeMismatchException(String message) {
        super(message);
    }
}
