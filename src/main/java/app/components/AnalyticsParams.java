package app.components;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values sent with an analytics event, in the order they were added.
 */
public class AnalyticsParams {
    public final Map<String, Object> values = new LinkedHashMap<>();
    /** The page, referrer and surface a screen's events are sent for. */
    public String pageId;
    public String referrer;
    public String surface;

    public AnalyticsParams() {
    }

    public AnalyticsParams(InjectorLike injector) {
    }

    public static AnalyticsParams create() {
        return new AnalyticsParams();
    }

    public AnalyticsParams add(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
