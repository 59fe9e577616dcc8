package app.components;

/**
 * The game's SDK session (binding 49180, one per Context). It keeps the session data that the
 * game is handed with its start states.
 */
public class GameSession {
    public final InjectorContext context;
    public String sessionData;

    public GameSession(final InjectorContext context) {
        this.context = context;
    }

    public final Object getSessionData() {
        return this.sessionData;
    }
}
