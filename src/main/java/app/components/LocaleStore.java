package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49362): it has what the
 * factory calls and nothing more.
 */
public final class LocaleStore {
    public static volatile LocaleStore instance;

    public LocaleStore() {
    }
}
