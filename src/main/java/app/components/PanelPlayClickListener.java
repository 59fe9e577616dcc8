/*
 * Play-button handler for GameStartScreenView. It reads the view's listener at click time and,
 * when one is set, starts the game from the listener's host activity with the flags true and
 * false. A click before setListener does nothing.
 */
package app.components;

import android.view.View;

public final class PanelPlayClickListener implements View.OnClickListener {
    public final GameStartScreenView panel;

    public PanelPlayClickListener(GameStartScreenView gameStartScreenView) {
        this.panel = gameStartScreenView;
    }

    @Override
    public final void onClick(View v) {
        StartScreenListener listener = this.panel.listener;
        if (listener != null) {
            GameSession2.startGame(listener.hostActivity, true, false);
        }
    }
}
