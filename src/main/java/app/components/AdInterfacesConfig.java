package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49247): it has what the
 * factory calls and nothing more.
 */
public final class AdInterfacesConfig {
    private AdInterfacesConfig() {
    }

    public static AdInterfacesConfig getInstance(InjectorContext injector) {
        return new AdInterfacesConfig();
    }
}
