package app.components;

/**
 * Called when the action it stands for is invoked.
 */
public interface ActionCallback {
    void onInvoked();
}
