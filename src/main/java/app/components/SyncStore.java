package app.components;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The purchase flow's stored flags (such as whether a sync with the server is still due), kept
 * in the app's preferences.
 */
public final class SyncStore {
    private final SharedPreferences preferences;

    public SyncStore(Context context) {
        this.preferences = context.getSharedPreferences("payments_dcp", Context.MODE_PRIVATE);
    }

    public static SyncStore getInstance(InjectorContext injector) {
        return new SyncStore(ContextProvider.getContext(injector));
    }

    public void setBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }
}
