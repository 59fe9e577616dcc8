package app.components;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticParamsHolder {
    /**
     * Names of the fields given a value of their own; none is, so the defaults below are returned.
     */
    private final Set<String> explicitlySetFields = new HashSet<>();

    /**
     * volatile, so the double-checked locking below publishes a fully built instance.
     */
    private static volatile AnalyticParams cachedParams;

    public final AnalyticParams getAnalyticParams() {
        if (explicitlySetFields.contains("analyticParams")) {
            return null;
        }
        // Built at most once, with every field set to -1. The second check inside the lock stops
        // two threads from both building an instance.
        if (cachedParams == null) {
            synchronized (this) {
                if (cachedParams == null) {
                    AnalyticParamsBuilder builder = new AnalyticParamsBuilder();
                    builder.typeCode = -1;
                    builder.index = -1;
                    builder.count = -1;
                    cachedParams = new AnalyticParams(builder);
                }
            }
        }
        return cachedParams;
    }
}
