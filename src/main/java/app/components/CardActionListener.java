/*
 * Callback a card view invokes when its close button is clicked.
 */
package app.components;

public interface CardActionListener {
    void onAction();
}
