package app.components;

import android.app.Activity;

/**
 * Hears a game load for its start screen: the activity the start screen runs in, and the loading
 * progress (0 to 100) and readiness that the start screen shows.
 */
public class StartScreenListener {
    public final Activity hostActivity;
    public int progress;
    public boolean ready;

    public StartScreenListener(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void onLoadingStarted(int progress) {
        this.progress = progress;
        this.ready = false;
    }

    public void onLoadingProgress(int progress) {
        this.progress = progress;
    }

    public void onGameReady() {
        this.progress = 100;
        this.ready = true;
    }
}
