package app.components;

import android.os.Handler;

/**
 * A cast activity log request whose task runs on a given thread.
 */
public final class SynchronousRequest {
    /**
     * The work of a request.
     */
    public interface Task {
        void execute();
    }

    public final Task task;

    public SynchronousRequest(Task task) {
        this.task = task;
    }

    public void post(Handler handler) {
        handler.post(new RequestTask(this));
    }
}
