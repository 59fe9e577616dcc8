package app.components;

/**
 * Holds the provider through which the tipping flow reaches the in-app purchase controller
 * (binding 49190): one provider per holder, made eagerly.
 */
public final class PurchaseProviderHolder {
    public final ScopedProvider provider;

    public PurchaseProviderHolder(InjectorContext injector) {
        this.provider = new ScopedProvider(1, injector);
    }
}
