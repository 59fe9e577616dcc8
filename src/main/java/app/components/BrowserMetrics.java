package app.components;

import java.util.UUID;

/**
 * The in-app browser's metrics (binding 26745): the join key that ties a click to the browser
 * session it opens, one per app run.
 */
public final class BrowserMetrics {
    private final String joinKey = UUID.randomUUID().toString();

    public String getJoinKey() {
        return this.joinKey;
    }
}
