package app.components;

/**
 * A person a selector row shows: the name to show and whether they can still be picked.
 */
public interface FriendItem {
    String getDisplayName();

    boolean isAvailable();
}
