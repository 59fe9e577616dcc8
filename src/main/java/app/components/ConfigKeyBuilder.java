package app.components;

/**
 * A key in a tree of stored settings, written as a path ("root/child/"). extend, child and build
 * all give the key that appends the suffix to this one, of the same kind.
 */
public abstract class ConfigKeyBuilder {
    public final String path;

    protected ConfigKeyBuilder(String path) {
        this.path = path;
    }

    /**
     * A key of this kind with the given path.
     */
    protected abstract ConfigKeyBuilder create(String path);

    public ConfigKeyBuilder extend(String suffix) {
        return create(this.path + suffix);
    }

    public ConfigKeyBuilder child(String suffix) {
        return extend(suffix);
    }

    public ConfigKeyBuilder build(String suffix) {
        return extend(suffix);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ConfigKeyBuilder) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
