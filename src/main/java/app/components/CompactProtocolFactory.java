/*
 * Wraps a transport's input stream in a CompactProtocol, so the protocol it returns reads.
 */
package app.components;

/**
 * Makes compact protocols.
 */
public final class CompactProtocolFactory implements ThriftProtocolFactory {
    @Override
    public ProtocolWriter getProtocol(StreamTransport transport) {
        return new CompactProtocol(transport.in);
    }
}
