package app.components;

import android.content.Context;

/**
 * Reads the rate limiters' switches for a Context; both off unless set.
 */
public final class FeatureFlagReader {
    private FeatureFlagReader() {
    }

    public static FeatureFlagsConfig getConfig(Context context) {
        return new FeatureFlagsConfig();
    }
}
