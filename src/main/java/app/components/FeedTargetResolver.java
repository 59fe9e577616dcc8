package app.components;

/**
 * Names the feed surface a lead form's log context belongs to.
 */
public final class FeedTargetResolver {
    public static FeedTargetResolver getInstance(InjectorLike injector) {
        return new FeedTargetResolver();
    }
}
