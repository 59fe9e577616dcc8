/*
 * Defers an error display: it captures a host fragment, a message and a status code, and when run
 * passes all three to GameFragment.showErrorMessage.
 */
package app.components;

public final class AsyncStatusRunnable implements Runnable {
    public final GameFragment host;
    public final String message;
    public final int statusCode;

    public AsyncStatusRunnable(final GameFragment host, final String s, final int statusCode) {
        this.host = host;
        this.message = s;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        GameFragment.showErrorMessage(this.host, this.message, this.statusCode);
    }
}
