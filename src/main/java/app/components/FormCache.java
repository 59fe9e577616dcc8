package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The last submit status of each lead form, by the ad's session key.
 */
public final class FormCache {
    private static FormCache instance;
    public final Map<String, String> entries = new HashMap<>();

    public static synchronized FormCache getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new FormCache();
        }
        return instance;
    }
}
