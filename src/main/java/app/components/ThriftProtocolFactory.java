package app.components;

/**
 * Makes the Thrift protocol that reads a transport.
 */
public interface ThriftProtocolFactory {
    ProtocolWriter getProtocol(StreamTransport transport);
}
