/*
 * Pairs a notification view with its display duration, stored as given without checks.
 */
package app.components;

import android.view.View;

public final class NotificationEntry {
    public final int duration;
    public final View view;

    public NotificationEntry(View view, int n) {
        this.view = view;
        this.duration = n;
    }
}
