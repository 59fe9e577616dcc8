package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks registered on one activity. clear, called when the activity is destroyed, runs
 * each once in registration order and forgets them.
 */
public class CallbackRegistry {
    private final List<ActivityCallback> callbacks = new ArrayList<>();

    public synchronized void register(ActivityCallback callback) {
        this.callbacks.add(callback);
    }

    public void clear() {
        List<ActivityCallback> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(this.callbacks);
            this.callbacks.clear();
        }
        for (ActivityCallback callback : toRun) {
            callback.onComplete();
        }
    }
}
