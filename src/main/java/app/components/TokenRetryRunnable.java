package app.components;

/**
 * Fetches the player's token again after a failed fetch; after three failed fetches the player's
 * data is given up and what waits for it is failed.
 */
public final class TokenRetryRunnable implements Runnable {
    public static final int MAX_ATTEMPTS = 3;
    public final PlayerTokenRetryHandler handler;

    public TokenRetryRunnable(PlayerTokenRetryHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.handler.controller.tokenAttempts < MAX_ATTEMPTS) {
            this.handler.controller.fetchPlayerToken();
        } else {
            new PlayerDataFailureHandler(this.handler.controller).onPlayerDataFailed();
        }
    }
}
