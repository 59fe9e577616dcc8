package app.components;

/**
 * What the selection sheet asks of its screen: make room for the sheet, list the picks (scrolled
 * to one), and finish with the picks.
 */
public interface SheetCallbacks {
    void animateHeight(boolean visible);

    void finishWithResult();

    void showSheet(FriendToken friendToken);
}
