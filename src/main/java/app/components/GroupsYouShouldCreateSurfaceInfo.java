package app.components;

/**
 * The surface a poll sheet is opened from, by name.
 */
public final class GroupsYouShouldCreateSurfaceInfo {
    public final String name;

    public GroupsYouShouldCreateSurfaceInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
