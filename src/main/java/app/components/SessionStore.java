package app.components;

/**
 * Times one form session: startTime is the uptime at which the running stretch began, totalTime
 * the time of the stretches before it, and paused tells whether the clock is stopped. One shared
 * instance per app (the lead form's and the crowdsourcing map's session).
 */
public final class SessionStore {
    private static SessionStore instance;
    public long totalTime;
    public long startTime;
    public boolean paused;

    public static synchronized SessionStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }
}
