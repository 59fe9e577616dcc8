package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49163): it has what the
 * factory calls and nothing more.
 */
public final class GameTournamentStore {
    public static volatile GameTournamentStore instance;

    public GameTournamentStore() {
    }
}
