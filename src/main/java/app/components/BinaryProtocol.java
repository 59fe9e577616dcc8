/*
 * Reads or writes one Thrift stream, chosen by constructor: the input constructor leaves the
 * output stream null and the output constructor leaves the input null, so an instance must only be
 * used in its own direction. Struct begins and all end markers read and write nothing. Every value
 * goes through writeByte, writeI32, writeI64 or readByte, readI16, readI32, readI64, which wrap
 * the data stream calls and rethrow IOException as ThriftProtocolException.
 */
package app.components;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The Thrift binary protocol over a stream: numbers big-endian, strings and binaries as an i32
 * length and their bytes, a field header as its type byte and i16 id, a list or set header as its
 * element type and i32 size, a map header as key type, value type and i32 size. Stream failures
 * are thrown as ThriftProtocolException.
 */
public final class BinaryProtocol extends ProtocolWriter {
    private final DataInputStream in;
    private final DataOutputStream out;

    public BinaryProtocol(InputStream in) {
        this.in = new DataInputStream(in);
        this.out = null;
    }

    public BinaryProtocol(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    @Override
    public void writeStructBegin(StructDescriptor struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(FieldDescriptor field) {
        // The field header is the type byte, then the id as a two-byte short, so type 8 with id 3
        // gives bytes 08 00 03.
        writeByte(field.type);
        try {
            this.out.writeShort(field.id);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() {
        // A lone zero type byte ends a struct's fields; readFieldBegin takes type 0 as this stop
        // and reads no id after it.
        writeByte((byte) 0);
    }

    @Override
    public void writeListBegin(ListHeader list) {
        // Element type byte, then the count as four bytes, so type 12 with 2 elements gives 0C 00
        // 00 00 02.
        writeByte(list.elementType);
        writeI32(list.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeBool(boolean value) {
        // readBool counts only an exact 1 as true.
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeByte(byte value) {
        try {
            this.out.writeByte(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void writeI32(int value) {
        try {
            this.out.writeInt(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void writeI64(long value) {
        try {
            this.out.writeLong(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void writeString(String value) {
        // The length prefix counts UTF-8 bytes, not chars: "é" goes out as length 2 and two bytes.
        writeBinary(value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void writeBinary(byte[] value) {
        writeI32(value.length);
        try {
            this.out.write(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void readStructBegin() {
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public FieldDesc readFieldBegin() {
        byte type = readByte();
        // The id is read only after a non-stop type; after a stop byte, the next byte belongs to
        // whatever follows the struct.
        return new FieldDesc(type, type == 0 ? 0 : readI16());
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public ThriftMapHeader readMapBegin() {
        byte keyType = readByte();
        byte valueType = readByte();
        // The key type, value type and i32 count are read in that order.
        return new ThriftMapHeader(keyType, valueType, readI32());
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public ThriftSetHeader readSetBegin() {
        byte elementType = readByte();
        return new ThriftSetHeader(elementType, readI32());
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public ListHeader readListBegin() {
        byte elementType = readByte();
        return new ListHeader(elementType, readI32());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public boolean readBool() {
        return readByte() == 1;
    }

    @Override
    public byte readByte() {
        try {
            return this.in.readByte();
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public short readI16() {
        try {
            return this.in.readShort();
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public int readI32() {
        try {
            return this.in.readInt();
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public long readI64() {
        try {
            return this.in.readLong();
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public double readDouble() {
        // A double travels as the 64-bit IEEE pattern of an i64, so 1.0 is read from bytes 3F F0
        // 00 00 00 00 00 00.
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public float readFloat() {
        // A float is likewise the 32-bit pattern of an i32.
        return Float.intBitsToFloat(readI32());
    }

    @Override
    public String readString() {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] readBinary() {
        // The buffer is sized from the i32 length, so a negative length makes the allocation
        // throw; readFully then needs exactly that many bytes, and a stream ending early throws
        // ThriftProtocolException.
        byte[] bytes = new byte[readI32()];
        try {
            this.in.readFully(bytes);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
        return bytes;
    }
}
