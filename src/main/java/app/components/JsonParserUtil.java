/*
 * Advances a Jackson parser one token and returns that token, or null at the end of input.
 */
package app.components;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Steps a JSON parser.
 */
public final class JsonParserUtil {
    private JsonParserUtil() {
    }

    public static JsonToken nextToken(JsonParser parser) throws IOException {
        return parser.nextToken();
    }
}
