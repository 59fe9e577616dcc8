package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The preference keys of each page's admin settings, made once per page id (binding id 8833, one
 * per app); clearUserData forgets them.
 */
public final class PageConfigKeyStore {
    public final Map<String, PageConfigKeys> keysByPageId = new HashMap<>();
    public final FbSharedPreferences sharedPreferences;

    public PageConfigKeyStore(InjectorContext injector) {
        this.sharedPreferences = (FbSharedPreferences) injector.getApplicationInjector().getInstance(34166);
    }

    public synchronized void clearUserData() {
        this.keysByPageId.clear();
    }
}
