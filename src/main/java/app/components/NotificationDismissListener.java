/*
 * Runs after a notification's exit animation: removes its view, drops the queue head and shows the
 * next entry if any, so notifications appear one at a time in order.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;

public final class NotificationDismissListener implements RefreshListener {
    public final QuicksilverInGameNotificationController controller;
    public final View view;
    public NotificationDismissListener(QuicksilverInGameNotificationController inGameNotificationController2, View view2){
        this.controller = inGameNotificationController2;
        this.view = view2;
    }
    @Override
    public final void onComplete() {
        ((ViewGroup) this.controller.container).removeView(this.view);
        this.controller.queue.poll();
        if (!this.controller.queue.isEmpty()) {
            QuicksilverInGameNotificationController.show(this.controller, (NotificationEntry) this.controller.queue.peek());
        }
    }
}
