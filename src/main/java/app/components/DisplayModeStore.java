package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The display mode stored for each lead form, by form id; a form without one shows as DEFAULT.
 */
public final class DisplayModeStore {
    private static DisplayModeStore instance;
    public final Map<String, DisplayMode> modes = new HashMap<>();

    public static synchronized DisplayModeStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new DisplayModeStore();
        }
        return instance;
    }
}
