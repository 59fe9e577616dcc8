package app.components;

/**
 * Told whether SaveItemManager's save or unsave of a target or item went through.
 */
public interface SaveItemCallback {
    void onSuccess();

    void onFailure();
}
