/*
 * Ignores both success and failure, for requests whose result is not needed.
 */
package app.components;

public final class NoOpCallback implements ResultCallback3 {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
