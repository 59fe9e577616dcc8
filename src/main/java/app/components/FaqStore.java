package app.components;

/**
 * The page FAQ's event bus: the FAQ screens post their events on it (a question edited, the order
 * saved, a vote cast) and FaqFragment's subscribers reload the list on them. One per app, so an
 * event posted by one screen reaches the list that another screen shows.
 */
public final class FaqStore extends EventDispatcher {
    private static FaqStore instance;
    private static ServiceLocator owner;

    public static synchronized FaqStore get(InjectorLike injector) {
        ServiceLocator app = injector.getApplicationInjector();
        if (instance == null || owner != app) {
            instance = new FaqStore();
            owner = app;
        }
        return instance;
    }
}
