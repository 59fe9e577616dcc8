package app.components;

import javax.inject.Singleton;

/**
 * The volatile instance field makes a published holder visible to every thread.
 */
@Singleton
public final class SharedResourceHolder {
    // Resource obtained from the injector context
    public final ErrorReporter2 sharedResource;

    // Stores the singleton instance of the resource holder
    public static volatile SharedResourceHolder instance;

    // Initializes the resource holder from the injector context
    public SharedResourceHolder(InjectorContext injectorContext) {
        sharedResource = ErrorReporterProvider.get(injectorContext);
    }
}
