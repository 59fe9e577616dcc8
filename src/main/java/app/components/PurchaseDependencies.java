/*
 * Keeps the gatekeeper source obtained from the injector; the constructor also requests the
 * primary mobile-config manager but doesn't store it.
 */
package app.components;

public final class PurchaseDependencies {
    public final GatekeeperStore source;

    public PurchaseDependencies(InjectorContext injector)
    {
        this.source = GatekeeperModule.provideGatekeeperSource(injector);
        MobileConfigModule.getPrimaryManager(injector);
        return;
    }
}
