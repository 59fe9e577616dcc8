package app.components;

import java.util.UUID;

/**
 * A purchase's analytics fields, with the id of its flow (sent to the store as the developer
 * payload).
 */
public final class AnalyticsExtras {
    public final String flowId = UUID.randomUUID().toString();

    public AnalyticsExtras(AnalyticsExtrasBuilder builder) {
    }
}
