package app.components;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The JSON reader shared by the app's parsers.
 */
public final class JsonSerializerFactory {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonSerializerFactory() {
    }

    public static ObjectMapper get() {
        return MAPPER;
    }

    /** The serializer that GraphQL methods hand their parameters to. */
    public static JsonSerializer2 create() {
        return new JsonSerializer2();
    }
}
