package app.components;

/**
 * The settings a connection hands every client it builds: its context.
 */
public final class ServiceSettings {
    public final android.content.Context context;

    public ServiceSettings(android.content.Context context) {
        this.context = context;
    }
}
