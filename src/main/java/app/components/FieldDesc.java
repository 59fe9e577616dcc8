package app.components;

/**
 * A field header on the Thrift wire: its type code and id. Type 0 marks the end of a struct.
 */
public class FieldDesc {
    public final byte type;
    public final short id;

    public FieldDesc(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
