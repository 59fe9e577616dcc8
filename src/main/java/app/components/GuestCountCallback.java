package app.components;

/**
 * Told the count picked in a room or traveler selector; logged says whether the change is logged.
 */
public interface GuestCountCallback {
    void onCountChanged(int count, boolean logged);
}
