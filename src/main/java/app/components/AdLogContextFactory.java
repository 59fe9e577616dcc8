package app.components;

/**
 * Makes the log context of an ad (binding 25353, made over the ads tracker), which ad click and
 * event logging take.
 */
public final class AdLogContextFactory {
    public final AdTracker tracker;

    public AdLogContextFactory(AdTracker tracker) {
        this.tracker = tracker;
    }

    public LogContext forAdId(String adId) {
        return new LogContext(adId);
    }
}
