package app.components;

/**
 * Reads configuration values by key from the app's store; a key never set reads as 0.
 */
public class ConfigReader {
    public final GatekeeperStore2 store;

    public ConfigReader(GatekeeperStore2 store) {
        this.store = store;
    }

    public long getLong(long key) {
        return store.getLong(key, 0L);
    }
}
