package app.components;

/**
 * A Thrift protocol: the reads and writes of struct, field, container and value headers and of
 * the values themselves, in the order the wire carries them. Field and container type codes: 2
 * bool, 3 byte, 4 double, 6 i16, 8 i32, 10 i64, 11 string or binary, 12 struct, 13 map, 14 set, 15
 * list, 19 float; a field of type 0 ends a struct.
 */
public abstract class ProtocolWriter {
    public abstract void writeStructBegin(StructDescriptor struct);

    public abstract void writeStructEnd();

    public abstract void writeFieldBegin(FieldDescriptor field);

    public abstract void writeFieldEnd();

    public abstract void writeFieldStop();

    public abstract void writeListBegin(ListHeader list);

    public abstract void writeListEnd();

    public abstract void writeBool(boolean value);

    public abstract void writeByte(byte value);

    public abstract void writeI32(int value);

    public abstract void writeI64(long value);

    public abstract void writeString(String value);

    public abstract void writeBinary(byte[] value);

    public abstract void readStructBegin();

    public abstract void readStructEnd();

    /**
     * Reads a field header; a header of type 0 is the stop marker.
     */
    public abstract FieldDesc readFieldBegin();

    public abstract void readFieldEnd();

    public abstract ThriftMapHeader readMapBegin();

    public abstract void readMapEnd();

    public abstract ThriftSetHeader readSetBegin();

    public abstract void readSetEnd();

    public abstract ListHeader readListBegin();

    public abstract void readListEnd();

    public abstract boolean readBool();

    public abstract byte readByte();

    public abstract short readI16();

    public abstract int readI32();

    public abstract long readI64();

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract String readString();

    public abstract byte[] readBinary();
}
