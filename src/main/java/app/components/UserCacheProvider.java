package app.components;

/**
 * Gives screens the user cache.
 */
public final class UserCacheProvider {
    private UserCacheProvider() {
    }

    public static UserCache getInstance(InjectorLike injector) {
        return new UserCache();
    }
}
