package app.components;

/**
 * Shared by the icon component factories of one scope: whether icons are shown from the app's own
 * drawables by name (enabled) or looked up by a formatted resource name.
 */
public final class IconCache {
    public static ScopeHolder sScope;
    public boolean enabled;

    public IconCache(IconCacheConfig config) {
        this.enabled = config.enabled;
    }

    public static volatile IconCache instance;

    public IconCache(InjectorContext injector) {
        this(IconCacheConfig.get(injector));
    }
}
