package app.components;

/**
 * Told the email address the user saved in the update email dialog.
 */
public interface EmailUpdateListener {
    void onEmailUpdated(String email);
}
