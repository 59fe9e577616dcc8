package app.components;

/**
 * A struct as a writer declares it: its name.
 */
public final class StructDescriptor {
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
