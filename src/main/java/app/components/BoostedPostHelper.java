package app.components;

/**
 * The feed's helper for boosted posts; the promotion controller holds it.
 */
public final class BoostedPostHelper {
    public static BoostedPostHelper getInstance(InjectorLike injector) {
        return new BoostedPostHelper();
    }
}
