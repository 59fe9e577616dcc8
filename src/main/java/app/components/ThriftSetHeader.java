package app.components;

/**
 * The header of a Thrift set: the element type and the element count.
 */
public final class ThriftSetHeader {
    public final byte elementType;
    public final int size;

    public ThriftSetHeader(byte elementType, int size) {
        this.elementType = elementType;
        this.size = size;
    }
}
