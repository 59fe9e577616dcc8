/*
 * Writes string values into shared preferences under keys below the cast/ directory, keeping one
 * store per application injector. The store is rebuilt whenever the asking application injector
 * differs from the last one seen.
 */
package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The cast session's stored values (session id, route id, video id, ...), under SESSION_KEYS.
 */
public final class ConfigStore {
    public static final PrefKey SESSION_KEYS = PrefsRoot.root.extend("cast/");
    public static final PrefDirectory builder = new PrefDirectory(SESSION_KEYS.path);

    public final FbSharedPreferences preferences;

    public ConfigStore(FbSharedPreferences preferences) {
        this.preferences = preferences;
    }

    private static ConfigStore instance;
    private static InjectorLike owner;

    public static synchronized ConfigStore getInstance(InjectorLike injector) {
        // Calls that alternate between two application injectors rebuild the store on each call,
        // since only the last owner is remembered.
        if (instance == null || owner != injector.getApplicationInjector()) {
            owner = injector.getApplicationInjector();
            instance = new ConfigStore((FbSharedPreferences) ServiceLocator.getSingleton(34166, owner));
        }
        return instance;
    }

    public void put(PrefKey key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
