package app.components;

/**
 * Whether the icon cache shows icons from the app's own drawables; off unless set.
 */
public final class IconCacheConfig {
    public boolean enabled;

    public static IconCacheConfig get(InjectorLike injector) {
        return new IconCacheConfig();
    }
}
