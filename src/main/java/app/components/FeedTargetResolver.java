package app.components;

/**
 * Names the feed surface a lead form's log context belongs to, and makes the log context of a
 * lead form's links (the form they belong to).
 */
public final class FeedTargetResolver {
    public static FeedTargetResolver getInstance(InjectorLike injector) {
        return new FeedTargetResolver();
    }

    public LogContext createLogContext(String formId) {
        return new LogContext(formId);
    }
}
