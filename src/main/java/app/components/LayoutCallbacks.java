package app.components;

/**
 * Told how loading a scene goes: its progress in percent, its state, and when it is shown.
 */
public interface LayoutCallbacks {
    void onProgress(int progress);

    void onStateChanged(Integer state);

    void onShown();
}
