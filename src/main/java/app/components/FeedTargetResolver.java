package app.components;

/**
 * Makes the log context of a lead form's links: the ad or form they belong to.
 */
public final class FeedTargetResolver {
    private static FeedTargetResolver instance;

    public static synchronized FeedTargetResolver getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new FeedTargetResolver();
        }
        return instance;
    }

    public LogContext createLogContext(String formId) {
        return new LogContext(formId);
    }
}
