package app.components;

/**
 * The configuration values the promotion entries read.
 */
public final class PromotionConfig {
    public final GatekeeperReader spec;

    public PromotionConfig(InjectorLike injector) {
        this.spec = MobileConfigModule.getPrimaryManager(injector);
    }
}
