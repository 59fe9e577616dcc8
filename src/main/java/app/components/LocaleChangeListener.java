package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49364): it has what the
 * factory calls and nothing more.
 */
public final class LocaleChangeListener {
    public static volatile LocaleChangeListener instance;

    public LocaleChangeListener(InjectorContext injector) {
    }
}
