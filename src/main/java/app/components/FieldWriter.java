package app.components;

/**
 * Sets one request field on a structured event (RequestParamMap holds one per field name).
 */
public interface FieldWriter {
    void writeValue(Object event, Object value);
}
