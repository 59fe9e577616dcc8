/*
 * Unchecked exception whose fixed message reports that a method needing an override was called.
 */
package app.components;

public final class AbstractCallException extends RuntimeException {
    public AbstractCallException() {
        super("abstract function called: must be overriden!");
    }
}
