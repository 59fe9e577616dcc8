/*
 * Deferred check that times a session out only if, when it runs, the session has started, has not
 * ended and is still in AWAITING_CONTEXT. In any other state the run does nothing, so a late run
 * after the context arrives has no effect.
 */
package app.components;

public final class SessionTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.QuicksilverSDKController$6";
    public final GameSession controller;

    public SessionTimeoutRunnable(GameSession quicksilverSDKController) {
        this.controller = quicksilverSDKController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.controller.sessionStarted && !this.controller.sessionEnded && this.controller.state == Constants2.AWAITING_CONTEXT) {
            this.controller.handleSessionTimeout(null);
        }
    }
}
