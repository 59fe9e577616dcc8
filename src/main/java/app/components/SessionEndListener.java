/*
 * On completion, marks the host's navigator as closed and finishes its session. It holds the
 * navigator's lock so that other code synchronizing on it sees both steps together.
 */
package app.components;

public final class SessionEndListener implements CompletionCallback {
    public final GameFragment host;

    public SessionEndListener(final GameFragment host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
        final GameSession2 navigator = this.host.navigator;
        synchronized (navigator) {
            navigator.isClosed = true;
            GameSession2.finishSession(navigator);
        }
    }
}
