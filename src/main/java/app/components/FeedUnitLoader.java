package app.components;

/**
 * Loads the feed unit of an ad preview for AdPreviewFetchMethod, which the code only builds.
 */
public final class FeedUnitLoader {
    public static FeedUnitLoader create(InjectorLike injector) {
        return new FeedUnitLoader();
    }
}
