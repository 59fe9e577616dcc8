/*
 * Reads or writes one stream, chosen by the constructor, in the compact encoding. Field ids are
 * coded as deltas from lastFieldId, which each struct begin pushes and each struct end restores,
 * so begin and end calls must nest in pairs on both sides. A boolean field spans two calls:
 * writeFieldBegin parks the field and writeBool writes its header, while readFieldBegin keeps the
 * value and readBool returns it. Each such begin must therefore be followed by its bool call.
 * Every integer and length goes through the zigzag and varint helpers.
 */
package app.components;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * The Thrift compact protocol over a stream: integers as zigzag varints, a field header as the id's
 * delta from the previous field (1 to 15) in the high nibble and the compact type in the low one,
 * or the type alone followed by the id; a boolean field carries its value in its type (1 true, 2
 * false); list and set headers hold a size below 15 in the high nibble; a map header is its size and,
 * when not empty, one byte of key and value types. Stream failures are thrown as
 * ThriftProtocolException.
 */
public final class CompactProtocol extends ProtocolWriter {
    /**
     * Maps a wire type to a compact type. It is filled from TO_WIRE in the static block and is
     * large enough for wire types up to 19.
     */
    private static final byte[] TO_COMPACT = new byte[20];
    private static final byte[] TO_WIRE = {0, 2, 2, 3, 6, 8, 10, 4, 11, 15, 14, 13, 12, 19};

    static {
        // Inverts TO_WIRE. Where two compact types share a wire type the later one wins, so the
        // next line pins entry 2 to 1.
        for (byte wire = 0; wire < TO_WIRE.length; wire++) {
            TO_COMPACT[TO_WIRE[wire]] = wire;
        }
        TO_COMPACT[2] = 1;
    }

    private final InputStream in;
    private final OutputStream out;
    /**
     * Holds the saved lastFieldId of each enclosing struct. ArrayDeque.pop throws
     * NoSuchElementException on an end call with no matching begin.
     */
    private final ArrayDeque<Short> lastFieldIds = new ArrayDeque<>();
    private short lastFieldId;
    private FieldDesc pendingBoolField;
    /**
     * Holds the value taken from a boolean field header for the next readBool; it is null when no
     * value is pending.
     */
    private Boolean boolFieldValue;

    /**
     * Reading only: out stays null, so write calls throw NullPointerException.
     */
    public CompactProtocol(InputStream in) {
        this.in = in;
        this.out = null;
    }

    public CompactProtocol(OutputStream out) {
        this.in = null;
        this.out = out;
    }

    @Override
    public void writeStructBegin(StructDescriptor struct) {
        this.lastFieldIds.push(this.lastFieldId);
        this.lastFieldId = 0;
    }

    @Override
    public void writeStructEnd() {
        this.lastFieldId = this.lastFieldIds.pop();
    }

    @Override
    public void writeFieldBegin(FieldDescriptor field) {
        // Type 2 marks a boolean field. Its header is held back until writeBool supplies the value
        // that goes in the type nibble.
        if (field.type == 2) {
            this.pendingBoolField = field;
        } else {
            writeFieldHeader(field.id, TO_COMPACT[field.type]);
        }
    }

    private void writeFieldHeader(short id, byte compactType) {
        // After field 3, id 5 gives delta 2 and the single byte (2 << 4) | type. An id of 20 after
        // 2, or any id not above the last one, takes the long form: the type byte, then the zigzag
        // varint of the id (20 becomes 40).
        int delta = id - this.lastFieldId;
        if (delta > 0 && delta <= 15) {
            writeByte((byte) ((delta << 4) | compactType));
        } else {
            writeByte(compactType);
            writeVarint(((long) id << 1) ^ (id >> 31));
        }
        this.lastFieldId = id;
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() {
        // A zero byte is compact type 0, which readFieldBegin reads as the end of the struct's
        // fields.
        writeByte((byte) 0);
    }

    @Override
    public void writeListBegin(ListHeader list) {
        byte type = TO_COMPACT[list.elementType];
        // Size 3 packs as (3 << 4) | type in one byte. A size of 15 or more writes 15 in the
        // nibble as a marker, then the size as a varint.
        if (list.size < 15) {
            writeByte((byte) ((list.size << 4) | type));
        } else {
            writeByte((byte) (0xF0 | type));
            writeVarint(list.size);
        }
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeBool(boolean value) {
        // Inside a boolean field the value goes into the held-back header. Any other bool, such as
        // a list element, is a plain byte of 1 or 2.
        if (this.pendingBoolField != null) {
            writeFieldHeader(this.pendingBoolField.id, value ? (byte) 1 : (byte) 2);
            this.pendingBoolField = null;
        } else {
            writeByte(value ? (byte) 1 : (byte) 2);
        }
    }

    @Override
    public void writeByte(byte value) {
        try {
            this.out.write(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void writeI32(int value) {
        // Zigzag keeps small negatives short: 1 becomes 2 and -1 becomes 1. The mask makes the
        // result unsigned, so a negative int does not widen into a sign-extended ten-byte varint.
        writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
    }

    @Override
    public void writeI64(long value) {
        writeVarint((value << 1) ^ (value >> 63));
    }

    /**
     * Writes seven bits per byte, low bits first, with the high bit set on every byte but the
     * last: 300 becomes 0xAC, 0x02. The unsigned shift lets a negative long end after ten bytes.
     */
    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    @Override
    public void writeString(String value) {
        // The length prefix counts UTF-8 bytes, not characters.
        writeBinary(value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void writeBinary(byte[] value) {
        writeVarint(value.length);
        try {
            this.out.write(value);
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public void readStructBegin() {
        this.lastFieldIds.push(this.lastFieldId);
        this.lastFieldId = 0;
    }

    @Override
    public void readStructEnd() {
        this.lastFieldId = this.lastFieldIds.pop();
    }

    @Override
    public FieldDesc readFieldBegin() {
        byte header = readByte();
        byte compactType = (byte) (header & 0x0F);
        // Compact type 0 is the stop marker: lastFieldId is left unchanged and the caller sees
        // type 0.
        if (compactType == 0) {
            return new FieldDesc((byte) 0, (short) 0);
        }
        int delta = (header & 0xF0) >>> 4;
        // A delta nibble of 0 means the full id follows as a zigzag varint.
        short id = delta != 0 ? (short) (this.lastFieldId + delta) : readI16();
        this.lastFieldId = id;
        if (compactType == 1 || compactType == 2) {
            this.boolFieldValue = compactType == 1;
        }
        return new FieldDesc(wireType(compactType), id);
    }

    private static byte wireType(int compactType) {
        // The low nibble can reach 15, past the end of the table; such types throw instead of
        // being read out of bounds.
        if (compactType >= TO_WIRE.length) {
            throw new ThriftProtocolException("Unknown compact type " + compactType);
        }
        return TO_WIRE[compactType];
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public ThriftMapHeader readMapBegin() {
        int size = (int) readVarint();
        // An empty map has no type byte, so both its types come from compact type 0.
        byte types = size == 0 ? 0 : readByte();
        return new ThriftMapHeader(wireType((types & 0xF0) >>> 4), wireType(types & 0x0F), size);
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public ThriftSetHeader readSetBegin() {
        ListHeader list = readListBegin();
        return new ThriftSetHeader(list.elementType, list.size);
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public ListHeader readListBegin() {
        byte header = readByte();
        int size = (header & 0xF0) >>> 4;
        // A nibble of 15 matches the writer's marker for sizes of 15 or more.
        if (size == 15) {
            size = (int) readVarint();
        }
        return new ListHeader(wireType(header & 0x0F), size);
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public boolean readBool() {
        if (this.boolFieldValue != null) {
            boolean value = this.boolFieldValue;
            this.boolFieldValue = null;
            return value;
        }
        // Outside a boolean field header, only a byte of 1 reads as true.
        return readByte() == 1;
    }

    @Override
    public byte readByte() {
        try {
            int value = this.in.read();
            // InputStream.read returns -1 at end of stream; here that is an error, because every
            // caller needs more bytes.
            if (value < 0) {
                throw new ThriftProtocolException("End of stream");
            }
            return (byte) value;
        } catch (IOException e) {
            throw new ThriftProtocolException(e.toString());
        }
    }

    @Override
    public short readI16() {
        return (short) readI32();
    }

    @Override
    public int readI32() {
        int value = (int) readVarint();
        // Undoes zigzag: 1 becomes -1, 2 becomes 1 and 3 becomes -2.
        return (value >>> 1) ^ -(value & 1);
    }

    @Override
    public long readI64() {
        long value = readVarint();
        return (value >>> 1) ^ -(value & 1);
    }

    private long readVarint() {
        long value = 0;
        // Reads at most ten bytes (shifts 0 to 63), enough for any 64-bit value, then gives up.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new ThriftProtocolException("Varint too long");
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readLittleEndian(8));
    }

    @Override
    public float readFloat() {
        return Float.intBitsToFloat((int) readLittleEndian(4));
    }

    private long readLittleEndian(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            // Byte i lands at bits 8i, so bytes 01 00 00 00 give 1.
            value |= (long) (readByte() & 0xFF) << (8 * i);
        }
        return value;
    }

    @Override
    public String readString() {
        return new String(readBinary(), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] readBinary() {
        // Reads exactly length bytes after the prefix; a stream that ends early throws through
        // readByte, and length 0 gives an empty array.
        int length = (int) readVarint();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(length);
        for (int i = 0; i < length; i++) {
            bytes.write(readByte());
        }
        return bytes.toByteArray();
    }
}
