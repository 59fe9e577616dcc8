package app.components;

/**
 * A value of the PublishFormat Thrift enum; it goes on the wire as its int value.
 */
public final class PublishFormat extends ThriftEnumValue {
    public PublishFormat(int value) {
        super(value);
    }
}
