package app.components;

/**
 * Logs the get-quote admin's steps (tap next, submit) for a page through the analytics logger.
 */
public final class GetQuoteLogger {
    public final InjectorLike injectionContext;

    public GetQuoteLogger(InjectorLike injector) {
        this.injectionContext = injector;
    }

    public static AnalyticsEvent createEvent(String name, String pageId) {
        return new AnalyticsEvent(name).putString("page_id", pageId);
    }

    public void logSubmit(String pageId) {
        AnalyticsLoggerHelper.getLogger((AnalyticsLoggerProvider) Injector.getInstance(0, 34155, this.injectionContext)).log(createEvent("get_quote_cta_admin_submit", pageId));
    }
}
