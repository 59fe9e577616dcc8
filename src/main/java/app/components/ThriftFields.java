package app.components;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a struct whose fields the reader has no names for: each bool, i32, i64 or string field kept
 * by its id, every other field skipped.
 */
public final class ThriftFields {
    private ThriftFields() {
    }

    public static Map<Short, Object> read(ProtocolWriter protocol) {
        Map<Short, Object> fields = new LinkedHashMap<>();
        protocol.readStructBegin();
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.type) {
                case 2:
                    fields.put(field.id, protocol.readBool());
                    break;
                case 8:
                    fields.put(field.id, protocol.readI32());
                    break;
                case 10:
                    fields.put(field.id, protocol.readI64());
                    break;
                case 11:
                    fields.put(field.id, protocol.readString());
                    break;
                default:
                    ThriftSkipper.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return fields;
    }
}
