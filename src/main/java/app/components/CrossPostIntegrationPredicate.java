package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49256, 49276, 49286): it has
 * what the factory calls and nothing more.
 */
public final class CrossPostIntegrationPredicate {
    private CrossPostIntegrationPredicate() {
    }

    public static CrossPostIntegrationPredicate getInstance(InjectorContext injector) {
        return new CrossPostIntegrationPredicate();
    }
}
