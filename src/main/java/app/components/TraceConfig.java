package app.components;

import android.os.Trace;

/**
 * Whether trace sections are being recorded now.
 */
public final class TraceConfig {
    private TraceConfig() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
