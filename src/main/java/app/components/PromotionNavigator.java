package app.components;

/**
 * The promotion controller's navigator; made with the controller's injector.
 */
public final class PromotionNavigator {
    public final Injector injector;

    public PromotionNavigator(Injector injector) {
        this.injector = injector;
    }
}
