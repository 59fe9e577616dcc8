package app.components;

// Zero-argument void callback
public interface VoidCallback {

    /**
     * Takes and returns nothing, so any state must come from the implementer.
     */
    void onCallback();
}
