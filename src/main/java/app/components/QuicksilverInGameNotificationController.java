package app.components;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows a game's in-game notifications over its container one at a time: each fades in, stays for
 * its duration, fades out and is removed, then the next queued one shows.
 */
public class QuicksilverInGameNotificationController {
    public final View container;
    public final Queue<NotificationEntry> queue = new ArrayDeque<>();
    public final FadeAnimator animator = new FadeAnimator();
    public final Runnable hideRunnable = new NotificationShowRunnable(this);

    public QuicksilverInGameNotificationController(ViewGroup container) {
        this.container = container;
    }

    /**
     * Queues a notification; it shows at once when none is showing.
     */
    public void enqueue(View view, int durationMs) {
        this.queue.add(new NotificationEntry(view, durationMs));
        if (this.queue.size() == 1) {
            show(this, this.queue.peek());
        }
    }

    public static void show(QuicksilverInGameNotificationController controller, NotificationEntry entry) {
        ((ViewGroup) controller.container).addView(entry.view);
        controller.animator.animateIn(entry.view, new ShowDelayListener(controller, entry.duration));
    }
}
