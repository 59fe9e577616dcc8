package app.components;

/**
 * A folder of preference keys: directory and key give the keys under it.
 */
public final class PrefDirectory extends PrefKey {
    public PrefDirectory(String path) {
        super(path);
    }

    public PrefKey key(String name) {
        return new PrefKey(path + name);
    }
}
