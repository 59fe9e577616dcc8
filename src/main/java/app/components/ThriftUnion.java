package app.components;

import java.util.Map;

/**
 * A Thrift union: one field set, read from the protocol into its id and value.
 */
public abstract class ThriftUnion {
    public short setField;
    public Object value;

    public void read(ProtocolWriter protocol) {
        for (Map.Entry<Short, Object> field : ThriftFields.read(protocol).entrySet()) {
            this.setField = field.getKey();
            this.value = field.getValue();
        }
    }
}
