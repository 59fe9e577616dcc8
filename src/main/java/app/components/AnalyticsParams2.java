package app.components;

import java.util.Map;

/**
 * Context values sent along with a request or event, by name.
 */
public final class AnalyticsParams2 {
    public final Map<String, String> params;

    public AnalyticsParams2(Map<String, String> params) {
        this.params = params;
    }
}
