package app.components;

/**
 * What the app remembers of a group: whether its pending notification was handled.
 */
public final class CachedGroupInfo {
    public boolean isHandled;
}
