package app.components;

import java.io.InputStream;

/**
 * Reads a response body (with its length and status code) into what the request wants.
 */
public interface StreamReader {
    Object read(InputStream inputStream, long length, Integer statusCode);
}
