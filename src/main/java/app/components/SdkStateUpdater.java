/*
 * Runnable that, when run, sets the controlling session's surface to the SDK_UPDATE game state.
 */
package app.components;

public final class SdkStateUpdater implements Runnable {
    public final GameSession controller;

    public SdkStateUpdater(final GameSession controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.surface.setGameState(GameState.SDK_UPDATE);
    }
}
