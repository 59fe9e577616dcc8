package app.components;

/**
 * The key under which a connection keeps an API's client; compared by identity.
 */
public final class ClientKey {
}
