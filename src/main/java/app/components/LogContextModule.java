package app.components;

/**
 * Makes the log context of a lead form from its ad's tracking data.
 */
public final class LogContextModule {
    public static LogContextModule getProviderFactory(InjectorLike injector) {
        return new LogContextModule();
    }

    public LogContextModule get(FeedTargetResolver resolver) {
        return this;
    }

    public LogContext createLogContext(String trackingData) {
        return new LogContext(trackingData);
    }
}
