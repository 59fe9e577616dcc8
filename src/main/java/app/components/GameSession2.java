package app.components;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Navigator of a game screen: brings its start screen back over the game, and passes the game's
 * loading to the start screen's listener.
 */
public class GameSession2 {
    public final View startScreen;
    public StartScreenListener listener;

    public GameSession2(final View startScreen) {
        this.startScreen = startScreen;
    }

    public final void showStartScreen() {
        this.startScreen.setVisibility(View.VISIBLE);
    }

    /**
     * The game has loaded: the start screen's listener shows it ready.
     */
    public final void onGameReady() {
        this.listener.onGameReady();
    }

    /**
     * Redraws the start screen.
     */
    public final void refresh() {
        this.startScreen.invalidate();
    }

    /**
     * Play was pressed on the start screen in hostActivity: it answers OK (with whether the game
     * restarts) and, when closeStartScreen, closes.
     */
    public static void startGame(Activity hostActivity, boolean closeStartScreen, boolean restart) {
        hostActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("restart", restart));
        if (closeStartScreen) {
            hostActivity.finish();
        }
    }
}
