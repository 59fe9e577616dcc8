package app.components;

/**
 * The schema type of a value: its type code (the wire codes, plus 1 for a value that is dropped,
 * 16 for an enum read as i32 and 20 for binary), the struct name of a struct, and the element (or
 * key) and value types of a container.
 */
public final class TypeDesc {
    public final byte type;
    public final String structName;
    public final TypeDesc keyOrElementType;
    public final TypeDesc valueType;

    public TypeDesc(byte type, String structName, TypeDesc keyOrElementType, TypeDesc valueType) {
        this.type = type;
        this.structName = structName;
        this.keyOrElementType = keyOrElementType;
        this.valueType = valueType;
    }
}
