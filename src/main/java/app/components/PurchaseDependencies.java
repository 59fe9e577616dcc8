package app.components;

/**
 * Keeps only the gatekeeper source; the logger lookup's result is not stored.
 */
public final class PurchaseDependencies {
    public final GatekeeperSource source;

    public PurchaseDependencies(InjectorContext injector)
    {
        this.source = GatekeeperModule.provideGatekeeperSource(injector);
        LoggerFactory.getPrimaryManager(injector);
        return;
    }
}
