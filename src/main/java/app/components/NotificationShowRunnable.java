/*
 * Hide step for the notification at the head of the queue: animates its view out, then lets
 * NotificationDismissListener remove it and advance the queue.
 */
package app.components;

import android.view.View;

public final class NotificationShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.notifications.QuicksilverInGameNotificationController$1";
    public final QuicksilverInGameNotificationController controller;
    public NotificationShowRunnable(QuicksilverInGameNotificationController inGameNotificationController1){
        this.controller = inGameNotificationController1;
    }
    @Override
    public final void run() {
        // A run after the container is cleared or the queue drained does nothing.
        if (this.controller.container != null && !this.controller.queue.isEmpty()) {
            View view = ((NotificationEntry) this.controller.queue.peek()).view;
            this.controller.animator.animateOut(view, new NotificationDismissListener(this.controller, view));
        }
    }
}
