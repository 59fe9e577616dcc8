package app.components;

/**
 * Thrown when a Thrift stream can't be read or written as the protocol requires.
 */
public class ThriftProtocolException extends RuntimeException {
    public ThriftProtocolException(String message) {
        super(message);
    }
}
