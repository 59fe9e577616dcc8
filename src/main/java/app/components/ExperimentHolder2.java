package app.components;

/**
 * The page creation flow's experiment switches (binding id 24754): its gatekeepers and its config
 * parameters, both read from the app's config store.
 */
public class ExperimentHolder2 {
    public final GatekeeperReader gatekeepers;
    public final GatekeeperReader config;

    public static ExperimentHolder2 get(InjectorLike injector) {
        return ServiceLocator.getServiceById(24754, injector);
    }

    public ExperimentHolder2(InjectorLike injector) {
        this.gatekeepers = (GatekeeperReader) injector.getApplicationInjector().getInstance(9875);
        this.config = this.gatekeepers;
    }
}
