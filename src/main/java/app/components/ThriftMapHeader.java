package app.components;

/**
 * The header of a Thrift map: the key type, the value type and the entry count.
 */
public final class ThriftMapHeader {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public ThriftMapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
