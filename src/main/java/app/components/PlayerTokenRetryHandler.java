/*
 * Shared failure path for the token fetch: onFetchFailed queues a TokenRetryRunnable, holding this
 * handler, on the AsyncTaskRunner.
 */
package app.components;

public final class PlayerTokenRetryHandler {
    public final GameSession controller;

    public PlayerTokenRetryHandler(GameSession quicksilverSDKController) {
        this.controller = quicksilverSDKController;
    }

    public final void onFetchFailed() {
        ((AsyncTaskRunner) ServiceLocator.get(10, 24946, this.controller.context)).execute(new TokenRetryRunnable(this));
    }
}
