/*
 * Notifications the card stack sends on reset and on card dismissals.
 */
package app.components;

public interface QuestionStackListener {
    void onLastCardDismissed();

    void onCardDismissed();

    void onStackReset();
}
