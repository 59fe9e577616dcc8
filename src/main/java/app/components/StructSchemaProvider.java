package app.components;

/**
 * Gives the schema of a struct by its full class name.
 */
public interface StructSchemaProvider {
    StructSchema getSchema(String structName);
}
