/*
 * Copies each visited metadata entry into the event's metadata object, choosing the writer call
 * from the runtime type of the value.
 */
package app.components;

/**
 * Writes each metadata entry into an event's metadata object, by the type of its value.
 */
public final class MetadataEmitter implements AnnotationVisitor {
    private final ObjectWriter writer;

    public MetadataEmitter(ObjectWriter writer) {
        this.writer = writer;
    }

    @Override
    public void visit(String key, Object value) {
        // Integer and Long are both widened to a long, so the value 7 is written the same way from
        // either type.
        if (value instanceof Integer || value instanceof Long) {
            this.writer.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Double) {
            this.writer.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            ObjectWriter.putBoolean(this.writer, key, (Boolean) value);
        } else if (value instanceof String[]) {
            // Each string is added in array order, and an empty array still produces an empty
            // array under the key.
            ArrayWriter array = this.writer.array(key);
            for (String item : (String[]) value) {
                ArrayWriter.add(array, item);
            }
        } else {
            // This catches every other type, including Float, Short and non-string arrays, and
            // writes its toString text. A null value is written as a null string.
            this.writer.putString(key, value == null ? null : value.toString());
        }
    }
}
