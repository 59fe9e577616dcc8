package app.components;

import java.io.InputStream;

/**
 * A Thrift transport over an input stream.
 */
public final class StreamTransport {
    public final InputStream in;

    public StreamTransport(InputStream in) {
        this.in = in;
    }
}
