/*
 * Gives other components a handle that asks the host fragment's game information holder to refresh
 * itself.
 */
package app.components;

public final class GameInfoRefresher {
    public final GameFragment host;

    public GameInfoRefresher(final GameFragment host) {
        this.host = host;
    }

    public final void refreshGameInfo() {
        this.host.gameInfoHolder.refresh();
    }
}
