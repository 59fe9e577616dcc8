package app.components;

import android.view.View;

/**
 * Navigator of a game screen: brings its start screen back over the game.
 */
public class GameSession2 {
    public final View startScreen;

    public GameSession2(final View startScreen) {
        this.startScreen = startScreen;
    }

    public final void showStartScreen() {
        this.startScreen.setVisibility(View.VISIBLE);
    }
}
