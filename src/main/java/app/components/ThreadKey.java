package app.components;

import java.util.Map;

/**
 * The key of a message thread as a Thrift struct carries it: its values by field id.
 */
public final class ThreadKey {
    public final Map<Short, Object> fields;

    private ThreadKey(Map<Short, Object> fields) {
        this.fields = fields;
    }

    public static ThreadKey read(ProtocolWriter protocol) {
        return new ThreadKey(ThriftFields.read(protocol));
    }
}
