package app.components;

/**
 * A Thrift read that broke the struct's rules (type 6: a required field was missing).
 */
public class ThriftException extends ThriftProtocolException {
    public final int type;

    public ThriftException(int type, String message) {
        super(message);
        this.type = type;
    }
}
