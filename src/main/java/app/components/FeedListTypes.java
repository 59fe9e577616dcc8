package app.components;

/**
 * Surfaces of the feed that open poll sheets.
 */
public final class FeedListTypes {
    public static final GroupsYouShouldCreateSurfaceInfo POLL_PILL = new GroupsYouShouldCreateSurfaceInfo("poll_pill");

    private FeedListTypes() {
    }
}
