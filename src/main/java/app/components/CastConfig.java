package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49323): it has what the
 * factory calls and nothing more.
 */
public final class CastConfig {
    private CastConfig() {
    }

    public static CastConfig getInstance(InjectorContext injector) {
        return new CastConfig();
    }
}
