package app.components;

/**
 * A friend's avatar in a FriendAvatarsView: the picture URI, and the friend's name, id and
 * description where known.
 */
public final class FriendAvatar {
    public final String pictureUri;
    public final String name;
    public final String id;
    public final String description;

    public FriendAvatar(String pictureUri, String name, String id, String description) {
        this.pictureUri = pictureUri;
        this.name = name;
        this.id = id;
        this.description = description;
    }
}
