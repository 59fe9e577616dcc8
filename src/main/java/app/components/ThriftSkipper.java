/*
 * skip reads and throws away one value chosen by its Thrift wire type id. It calls itself for
 * structs, maps, sets and lists, so nested values are read in full. ThriftFields relies on it for
 * every field it does not keep.
 */
package app.components;

/**
 * Reads past one value of a given wire type, including everything nested in it, so the stream
 * stays aligned for what follows.
 */
public final class ThriftSkipper {
    private ThriftSkipper() {
    }

    public static void skip(ProtocolWriter protocol, byte type) {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readI16();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            // Strings and binary share type 11, so readBinary reads past either.
            case 11:
                protocol.readBinary();
                break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    FieldDesc field = protocol.readFieldBegin();
                    // A field of type 0 marks the end of the struct, just as in ThriftFields.read.
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13: {
                ThriftMapHeader map = protocol.readMapBegin();
                // Each entry is a key followed by a value. Example: size 3 means six skips,
                // alternating keyType and valueType.
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                protocol.readMapEnd();
                break;
            }
            case 14: {
                ThriftSetHeader set = protocol.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skip(protocol, set.elementType);
                }
                protocol.readSetEnd();
                break;
            }
            case 15: {
                ListHeader list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elementType);
                }
                protocol.readListEnd();
                break;
            }
            case 19:
                protocol.readFloat();
                break;
            // The length of an unknown type can't be known, so reading stops here instead of going
            // on out of alignment.
            default:
                throw new ThriftProtocolException("Unknown type " + type);
        }
    }
}
