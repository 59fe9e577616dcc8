package app.components;

/**
 * The viewer's friends: {"friends": [{"id", "name", "profile_picture"}, ...]}. The server knows it
 * by its class name.
 */
public final class FriendsQuery extends GraphQlQueryBase {
    public FriendsQuery(FriendsFetcher fetcher) {
        super("FriendsQuery");
    }
}
