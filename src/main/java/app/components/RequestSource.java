package app.components;

/**
 * Where a request comes from.
 */
public final class RequestSource {
}
