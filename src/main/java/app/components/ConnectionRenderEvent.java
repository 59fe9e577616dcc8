package app.components;

/**
 * The event a connection section hands its parent to render the data it has.
 */
public class ConnectionRenderEvent {
    public Object payload;
    public Object previousPageInfo;
    public LoadState fetchState;
    public Throwable fetchError;
    public ProfileSource dataSource;
}
