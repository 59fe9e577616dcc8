package app.components;

/**
 * A value of the NetworkTypeInfo Thrift enum; it goes on the wire as its int value.
 */
public final class NetworkTypeInfo extends ThriftEnumValue {
    public NetworkTypeInfo(int value) {
        super(value);
    }
}
