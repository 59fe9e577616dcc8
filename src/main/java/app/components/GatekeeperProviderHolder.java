package app.components;

/**
 * Hands out the scope that the gatekeeper store (9875) is read in (binding 8953).
 */
public class GatekeeperProviderHolder {
    public final InjectorLike provider;

    public GatekeeperProviderHolder(InjectorLike provider) {
        this.provider = provider;
    }
}
