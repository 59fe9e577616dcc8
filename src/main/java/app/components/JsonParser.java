package app.components;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads JSON text into plain Java values (maps, lists, strings, numbers, booleans).
 */
public class JsonParser {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public Object fromJson(String json, Class type) throws JsonException {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }
}
