package app.components;

/**
 * A struct field as a writer declares it: its name, wire type and id.
 */
public final class FieldDescriptor extends FieldDesc {
    public final String name;

    public FieldDescriptor(String name, byte type, short id) {
        super(type, id);
        this.name = name;
    }
}
