package app.components;

import java.util.List;

/**
 * The avatars a FriendAvatarsView shows, a description of them, and how many friends there are
 * beyond the avatars.
 */
public final class FriendAvatarsModel {
    public final List avatars;
    public final String description;
    public final int moreCount;

    public FriendAvatarsModel(List avatars, String description, int moreCount) {
        this.avatars = avatars;
        this.description = description;
        this.moreCount = moreCount;
    }
}
