/*
 * Adapts a ResultCallback3 to a MutationResultCallback: success drops the result object and calls
 * onSuccess with no arguments, and failure passes the throwable on.
 */
package app.components;

/**
 * Hands a save mutation's outcome to its MutationResultCallback.
 */
public final class SaveNodeMutationCallback implements ResultCallback3 {
    public final MutationResultCallback callback;

    public SaveNodeMutationCallback(MutationResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess();
    }

    @Override
    public void onFailure(Throwable e) {
        callback.onFailure(e);
    }
}
