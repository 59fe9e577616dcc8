/*
 * Wraps one call to start() on its watcher in a Runnable, so that the call can be posted to a
 * handler and run later.
 */
package app.components;

public final class WatcherRestartTask implements Runnable {
    public static final String __redex_internal_original_name = "androidx.mediarouter.media.RegisteredMediaRouteProviderWatcher$2";
    public final Watcher watcher;

    public WatcherRestartTask(Watcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        watcher.start();
    }
}
