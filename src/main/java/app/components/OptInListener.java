package app.components;

/**
 * Hears how a top fans opt-in change sent to the server ended.
 */
public interface OptInListener {
    void onSuccess(boolean optedIn);

    void onFailure(Throwable error);
}
