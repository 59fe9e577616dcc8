package app.components;

/**
 * Runs once the player's info is in: the session becomes READY, what waited is answered, and the
 * game's surface hears of the SDK update.
 */
public final class ContextRefreshRunnable implements Runnable {
    public final PlayerTokenRetryHandler handler;

    public ContextRefreshRunnable(PlayerTokenRetryHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        GameSession session = this.handler.controller;
        session.state = Constants2.READY;
        new PendingSuccessRunner(session).run();
        if (session.surface != null) {
            new SdkStateUpdater(session).run();
        }
    }
}
