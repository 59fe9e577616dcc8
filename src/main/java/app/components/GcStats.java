package app.components;

import android.os.Debug;

import java.util.Map;

/**
 * The runtime's garbage collection statistics when taken.
 */
public final class GcStats {
    public final Map<String, String> values = Debug.getRuntimeStats();
}
