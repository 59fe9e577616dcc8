/*
 * Save listener that runs the wrapped Runnable only when the save fails and does nothing on
 * success.
 */
package app.components;

public final class RunnableCallbackOne implements SaveActionListener {

    public final Runnable runnable;

    public RunnableCallbackOne(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFailure() {
        runnable.run();
    }

    @Override
    public final void onSuccess() {
    }
}
