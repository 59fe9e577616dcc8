package app.components;

import android.os.Handler;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * The poll schedule's listener to the player's state: keeps the last state event and posts its
 * handling (PlayerStateChangedRunnable) to the main thread.
 */
public final class PlayerStateSubscriber extends PlayerEventListener {
    public final VideoPollSessionSchedulingManager manager;
    public PlaybackStateEvent event;

    public PlayerStateSubscriber(VideoPollSessionSchedulingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(Event event) {
        this.event = (PlaybackStateEvent) event;
        ((Handler) ServiceLocator.getService(0, 34301, manager.injector)).post(new PlayerStateChangedRunnable(this));
    }
}
