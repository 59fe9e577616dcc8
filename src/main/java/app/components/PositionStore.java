package app.components;

/**
 * Keeps the last position of each cast session, in milliseconds.
 */
public final class PositionStore {
    private final ConfigStore store;

    public PositionStore(ConfigStore store) {
        this.store = store;
    }

    public void savePosition(String sessionId, int millis) {
        store.preferences.edit().putInt(ConfigStore.SESSION_KEYS.extend("position/" + sessionId), millis).commit();
    }
}
