/*
 * On a player-data failure, marks the session ERROR and drops playerData, then queues a
 * PendingFailureRunner that fails every pending item with "Failed to fetch player data".
 */
package app.components;

public final class PlayerDataFailureHandler {
    public final GameSession controller;

    public PlayerDataFailureHandler(GameSession quicksilverSDKController) {
        this.controller = quicksilverSDKController;
    }

    public final void onPlayerDataFailed() {
        this.controller.state = Constants2.ERROR;
        this.controller.playerData = null;
        ((AsyncTaskRunner) ServiceLocator.get(10, 24946, this.controller.context)).execute(new PendingFailureRunner(this.controller, "Failed to fetch player data"));
    }
}
