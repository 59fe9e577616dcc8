package app.components;

/**
 * The friend selector's shared helper, one per screen scope.
 */
public class FriendsSelectorHelper {
    public static FriendsSelectorHelper getInstance(InjectorLike injector) {
        return new FriendsSelectorHelper();
    }
}
