package app.components;

/**
 * Where the pages' admin settings are kept in the app's preferences.
 */
public final class PageConfigPrefKeys {
    public static final PrefKey rootKey = new PrefKey("page_config/");
    public static final PrefKey lastSyncTimeKey = rootKey.extend("last_sync_time");

    private PageConfigPrefKeys() {
    }
}
