package app.components;

/**
 * The gatekeepers the tipping flow reads (binding 16600).
 */
public final class TippingGatekeepers {
    public final GatekeeperStore gatekeepers;

    public TippingGatekeepers(InjectorContext injector) {
        this.gatekeepers = GatekeeperModule.provideGatekeeperSource(injector);
    }
}
