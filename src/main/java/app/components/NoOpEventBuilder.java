package app.components;

import com.facebook.quicklog.EventBuilder;

/**
 * The event builder handed out when nothing will be logged.
 */
public final class NoOpEventBuilder implements EventBuilder {
    public static final NoOpEventBuilder INSTANCE = new NoOpEventBuilder();

    @Override
    public EventBuilder setLevel(int level) {
        return this;
    }

    @Override
    public void report() {
    }
}
