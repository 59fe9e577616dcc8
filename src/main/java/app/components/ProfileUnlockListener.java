package app.components;

/**
 * Handles a choice on a private sharing screen, by the item's number.
 */
public interface ProfileUnlockListener {
    void onUnlock(int item);
}
