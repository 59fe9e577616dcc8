package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The logged-in session's per-page flags (binding id 8647, one per app), stored under rootKey
 * while the session is active; clearUserData removes the ones it stored.
 */
public final class PageConfigSession {
    public final FbSharedPreferences sharedPreferences;
    public final PrefKey rootKey = PageConfigPrefKeys.rootKey.extend("session/");
    public SessionStackState state = SessionStackState.ACTIVE;
    private final java.util.Set<String> pageIds = new java.util.HashSet<>();

    public PageConfigSession(InjectorContext injector) {
        this.sharedPreferences = (FbSharedPreferences) injector.getApplicationInjector().getInstance(34166);
    }

    /**
     * The key of a page's flag; the page is remembered so that clearUserData removes it.
     */
    public synchronized PrefKey pageKey(String pageId) {
        this.pageIds.add(pageId);
        return this.rootKey.extend(pageId);
    }

    public synchronized void clearUserData() {
        PreferencesEditor editor = this.sharedPreferences.edit();
        for (String pageId : this.pageIds) {
            editor.remove(this.rootKey.extend(pageId));
        }
        editor.commit();
        this.pageIds.clear();
    }
}
