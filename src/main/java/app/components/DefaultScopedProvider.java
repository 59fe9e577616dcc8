package app.components;

/**
 * The plain scoped provider; remembers whether it was made enabled.
 */
public final class DefaultScopedProvider implements ScopedProvider2 {
    public final boolean enabled;

    public DefaultScopedProvider(boolean enabled) {
        this.enabled = enabled;
    }
}
