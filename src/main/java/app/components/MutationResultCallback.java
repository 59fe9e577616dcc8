package app.components;

/**
 * Told whether a save or unsave mutation went through.
 */
public interface MutationResultCallback {
    void onSuccess();

    void onFailure(Throwable e);
}
