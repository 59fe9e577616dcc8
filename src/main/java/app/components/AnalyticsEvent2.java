package app.components;

/**
 * A client event that gathers its parameters and is sent through the analytics logger it was
 * made for.
 */
public final class AnalyticsEvent2 extends AnalyticsEvent {
    private final AnalyticsLoggerProvider provider;
    private final boolean shouldLog;

    public AnalyticsEvent2(AnalyticsLoggerProvider provider, String name, boolean shouldLog) {
        super(name);
        this.provider = provider;
        this.shouldLog = shouldLog;
    }

    public boolean shouldLog() {
        return this.shouldLog;
    }

    public AnalyticsEvent2 addParameter(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public void send() {
        this.provider.get().log(this);
    }
}
