package app.components;

/**
 * The options a connection passes to an API's client builder.
 */
public interface ApiClientOptions {
}
