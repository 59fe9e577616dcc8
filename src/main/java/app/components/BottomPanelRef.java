/*
 * Wraps a GameStartScreenView so the bottom panel component can carry its owning screen as a prop.
 */
package app.components;

public final class BottomPanelRef {
    public final GameStartScreenView panel;

    public BottomPanelRef(GameStartScreenView gameStartScreenView) {
        this.panel = gameStartScreenView;
    }
}
