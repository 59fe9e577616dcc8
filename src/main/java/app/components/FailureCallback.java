package app.components;

/**
 * Hears a task fail.
 */
public interface FailureCallback {
    void onFailure(Throwable throwable);
}
