package app.components;

/**
 * Hears the play button being dismissed (play starts) or cancelled (the game is left).
 */
public interface PlayButtonListener {
    void onDismiss();

    void onCancel();
}
