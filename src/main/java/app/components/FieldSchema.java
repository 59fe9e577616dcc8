package app.components;

/**
 * One field of a struct schema: its id and the type its value must have.
 */
public final class FieldSchema {
    public final short id;
    public final TypeDesc type;

    public FieldSchema(short id, TypeDesc type) {
        this.id = id;
        this.type = type;
    }
}
