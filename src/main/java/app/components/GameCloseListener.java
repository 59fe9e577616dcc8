package app.components;

/**
 * Hears a game screen being closed by the back key or dismissed.
 */
public interface GameCloseListener {
    void onBackPressed();

    void onDismissed();
}
