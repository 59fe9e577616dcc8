package app.components;

/**
 * A value of the SubscribeTopic Thrift enum; it goes on the wire as its int value.
 */
public final class SubscribeTopic extends ThriftEnumValue {
    public SubscribeTopic(int value) {
        super(value);
    }
}
