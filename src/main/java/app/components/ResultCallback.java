package app.components;

/**
 * Receives a fetched result, or the failure that ended the fetch.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onFailure(Throwable throwable);
}
