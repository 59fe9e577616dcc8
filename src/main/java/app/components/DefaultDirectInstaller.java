package app.components;

/**
 * The app's installer when no module brings its own: it installs nothing and only reports that an
 * install reached it. AppDetailsFragment creates the one instance.
 */
public final class DefaultDirectInstaller {
    public static volatile DefaultDirectInstaller sInstance;
    public final ErrorReporter2 errorReporter;

    public DefaultDirectInstaller(InjectorLike injector) {
        this.errorReporter = ErrorReporterProvider.get(injector);
    }
}
