package app.components;

/**
 * One Play services API: its name, the builder of its client and the key its client is kept under.
 */
public final class ApiDescriptor {
    public final String name;
    public final ApiOptionsBase builder;
    public final ClientKey key;

    public ApiDescriptor(String name, ApiOptionsBase builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
