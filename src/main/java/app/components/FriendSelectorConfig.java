package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49209): it has what the
 * factory calls and nothing more.
 */
public final class FriendSelectorConfig {
    private FriendSelectorConfig() {
    }

    public static FriendSelectorConfig getInstance(InjectorContext injector) {
        return new FriendSelectorConfig();
    }
}
