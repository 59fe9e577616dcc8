/*
 * A preference key built from a path string. directory appends a name to the path with no
 * separator, so a name needs its own trailing slash to keep the keys under it apart.
 */
package app.components;

/**
 * The key of a value in FbSharedPreferences.
 */
public class PrefKey extends ConfigKeyBuilder {
    public PrefKey(String path) {
        super(path);
    }

    @Override
    protected PrefKey create(String path) {
        return new PrefKey(path);
    }

    @Override
    public PrefKey extend(String suffix) {
        return (PrefKey) super.extend(suffix);
    }

    public PrefDirectory directory(String name) {
        return new PrefDirectory(this.path + name);
    }
}
