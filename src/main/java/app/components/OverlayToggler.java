/*
 * Marks the injected game session's overlay as shown and refreshes its game state; a false
 * argument changes nothing, since this class never clears the flag.
 */
package app.components;

public final class OverlayToggler {
    public final GameFragment host;

    public OverlayToggler(final GameFragment host) {
        this.host = host;
    }

    public final void setOverlayVisible(final boolean b) {
        if (b) {
            final GameSession session = (GameSession)AbstractProvider.getInstance(16, 49180, host.injectorContext);
            session.overlayShown = true;
            GameSession.refreshGameState(session);
        }
    }
}
