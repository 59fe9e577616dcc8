package app.components;

/**
 * Surfaces of the social player that open poll sheets.
 */
public final class SocialFeedListTypes {
    public static final GroupsYouShouldCreateSurfaceInfo SOCIAL_PLAYER = new GroupsYouShouldCreateSurfaceInfo("social_player");

    private SocialFeedListTypes() {
    }
}
