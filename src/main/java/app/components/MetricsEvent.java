package app.components;

/**
 * One metric: what it is about, its name and its value.
 */
public final class MetricsEvent {
    public final String subject;
    public final String name;
    public final String value;

    public MetricsEvent(String subject, String name, String value) {
        this.subject = subject;
        this.name = name;
        this.value = value;
    }
}
