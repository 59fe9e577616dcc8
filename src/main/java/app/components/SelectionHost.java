package app.components;

/**
 * A screen hosting a friend selector that is told when the picks are sent.
 */
public interface SelectionHost {
    void onFriendsSelected();
}
