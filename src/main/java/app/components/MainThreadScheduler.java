/*
 * Adds one-shot delayed scheduling to the main-thread executor. Each schedule call wraps the
 * callable in a local FutureTask that can also report its remaining delay, posts it to the
 * inherited main-looper handler with postDelayed, and returns it as the caller's future. Runnables
 * are turned into callables first, so both overloads share one path. The two repeating variants
 * throw UnsupportedOperationException.
 */
package app.components;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the main thread, after a delay if asked (binding id 34303). Repeating tasks are
 * not offered.
 */
public final class MainThreadScheduler extends MainThreadExecutorService implements ScheduledExecutorService {
    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable yields null as the result, so get() on this future returns null once
        // the command has run.
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // The deadline is kept only for getDelay; the handler times the post itself, so getDelay
        // is an estimate of when the task runs.
        final long at = System.currentTimeMillis() + unit.toMillis(delay);
        final class Task extends FutureTask<V> implements ScheduledFuture<V> {
            Task() {
                super(callable);
            }

            @Override
            public long getDelay(TimeUnit timeUnit) {
                // Counts down and goes negative once the deadline passes; with a 500 ms delay,
                // asking 200 ms later gives 300.
                return timeUnit.convert(at - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            }

            @Override
            public int compareTo(Delayed other) {
                // Orders tasks by remaining time, the one due soonest first.
                return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
            }
        }
        Task task = new Task();
        // Cancelling the returned task leaves the post queued, but FutureTask.run does nothing
        // once the task is cancelled.
        handler.postDelayed(task, unit.toMillis(delay));
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
