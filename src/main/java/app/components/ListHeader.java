package app.components;

/**
 * The header of a Thrift list: the element type and the element count.
 */
public final class ListHeader {
    public final byte elementType;
    public final int size;

    public ListHeader(byte elementType, int size) {
        this.elementType = elementType;
        this.size = size;
    }
}
