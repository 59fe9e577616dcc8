package app.components;

import android.view.View;

/**
 * A queued in-game notification: its view and how long it shows.
 */
public final class NotificationEntry {
    public final View view;
    public final int duration;

    public NotificationEntry(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }
}
