package app.components;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The reads and writes the app's generated JSON serializers and deserializers share.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * The current value as text; null for a JSON null.
     */
    public static String readString(JsonParser parser) throws IOException {
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString();
    }

    /**
     * Writes the field when it has a value; a null field is left out.
     */
    public static void writeStringField(JsonGenerator generator, String name, String value) throws IOException {
        if (value != null) {
            generator.writeStringField(name, value);
        }
    }

    /**
     * Fails the read of a model of cls, saying where in the input it failed.
     */
    public static void reportError(Class cls, JsonParser parser, Exception e) {
        throw new IllegalArgumentException("Failed to read " + cls.getSimpleName() + " at " + parser.currentLocation(), e);
    }
}
