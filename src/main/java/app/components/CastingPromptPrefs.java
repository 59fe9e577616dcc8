/*
 * Static preference keys for the casting prompt: a "tv_casting_prompt/" directory under the prefs
 * root, holding the last display time and last display session id.
 */
package app.components;

public final class CastingPromptPrefs {

    public static final PrefDirectory keyPrefix;
    public static final PrefKey lastDisplayTimeKey;
    public static final PrefKey lastDisplaySessionIdKey;

    static {
        // keyPrefix is assigned first because both keys below are built from it.
        keyPrefix = PrefsRoot.root
                .directory("tv_casting_prompt/");

        lastDisplayTimeKey = CastingPromptPrefs.keyPrefix
                .key("last_display_time");

        lastDisplaySessionIdKey = CastingPromptPrefs.keyPrefix
                .key("last_display_session_id");
    }
}
