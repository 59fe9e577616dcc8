package app.components;

/**
 * The root of the app's preference keys; every feature's keys extend it.
 */
public final class PrefsRoot {
    public static final PrefKey root = new PrefKey("/");
    /**
     * The survey platform's keys hang off the root too, under their own "survey_platform/" path.
     */
    public static final PrefKey SURVEY_PLATFORM = root;

    private PrefsRoot() {
    }
}
