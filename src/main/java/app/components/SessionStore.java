package app.components;

/**
 * The app's one store of the crowdsourcing session.
 */
public final class SessionStore {
    private static SessionStore instance;

    public static synchronized SessionStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }
}
