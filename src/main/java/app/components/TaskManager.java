package app.components;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Pending tasks by key, so a screen can cancel a fetch it no longer needs.
 */
public class TaskManager {
    private final Map<Object, Future> tasks = new HashMap<>();

    public static TaskManager get(InjectorLike injector) {
        return new TaskManager();
    }

    public void cancel(Object key) {
        Future task = this.tasks.remove(key);
        if (task != null) {
            task.cancel(true);
        }
    }
}
