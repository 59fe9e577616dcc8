package app.components;

/**
 * The application-scoped promotion helper, made once from the application injector.
 */
public final class PromotionAppHelper {
    public static PromotionAppHelper instance;
    public final Injector injector;

    public PromotionAppHelper(Injector injector) {
        this.injector = injector;
    }
}
