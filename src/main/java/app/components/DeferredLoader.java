/*
 * Defers registering listeners with a controller until the loader is marked loaded. Before that,
 * enqueue buffers listeners in a pending queue; after it, they are dispatched directly.
 * ensureLoaded flips the flag once and drains the buffer, and cancel either drops a buffered
 * listener or unregisters a dispatched one. The concrete type, PlayerLoader or SessionLoader,
 * picks the controller and registries that fetch, dispatch and unregister use.
 */
package app.components;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentMap;

public abstract class DeferredLoader {

    /**
     * Written only under the monitor of this; volatile so the unlocked fast-path read in
     * ensureLoaded sees a flag set by another thread.
     */
    public volatile boolean loaded;
    /**
     * Non-null only while loaded is false and a listener has been buffered; set back to null when
     * loading drains it.
     */
    private PendingQueue pending;

    public final Object get() {
        // Calling get before ensureLoaded throws IllegalStateException with the message "Not
        // loaded".
        Preconditions.checkState(this.loaded, "Not loaded");
        return fetch();
    }

    public final Object ensureLoaded() {

        if (!this.loaded) {

            PendingQueue buffered = null;

            synchronized (this) {
                // Second check under the lock, so only one thread drains the queue even when
                // several pass the outer check.
                if (!this.loaded) {
                    // The flag is set before dispatching so the loader.get() calls inside dispatch
                    // pass the check in get.
                    this.loaded = true;
                    buffered = this.pending;
                    this.pending = null;
                }
            }

            // Dispatch runs after the lock is released; a listener enqueued by another thread in
            // this window is dispatched directly and may be registered before the buffered ones.
            if (buffered != null) {
                for (Object callback : buffered) {
                    dispatch(callback);
                }
            }
        }

        return get();
    }

    public final void enqueue(Object listener) {
        synchronized (this) {
            if (!this.loaded) {
                if (this.pending == null) {
                    this.pending = new PendingQueue();
                }
                this.pending.add(listener);
                return;
            }
        }

        dispatch(listener);
    }

    public final void cancel(Object listener) {

        synchronized (this) {
            var queue = this.pending;

            if (queue != null) {
                // A listener that is still buffered was never registered, so removing it from the
                // queue is enough.
                if (queue.remove(listener)) {
                    return;
                }
            }

            // Not loaded and not buffered means this loader never took the listener, so there is
            // nothing to unregister.
            if (!this.loaded) {
                return;
            }
        }

        unregister(listener);
    }

    private final Object fetch() {

        if (this instanceof PlayerLoader) {

            var loader = (PlayerLoader) this;

            return (CastPlaybackController) ServiceLocator.get(0, 49325, loader.context);

        } else {

            var loader = (SessionLoader) this;

            return (PlaybackSession) ServiceLocator.get(0, 49326, loader.context);
        }
    }

    private final void unregister(Object listener) {
        SessionCallbacks callbacks;
        ConcurrentMap<?, ?> registry;

        // The player path removes the callbacks from both the cast manager's and the session
        // manager's listener maps.
        if (this instanceof PlayerLoader) {
            var loader = (PlayerLoader) this;
            callbacks = (SessionCallbacks) listener;
            var controller = (CastPlaybackController) loader.get();

            controller.castManager.listeners.remove(callbacks);

            registry = controller.sessionManager.listeners;

        } else {
            var loader = (SessionLoader) this;
            callbacks = (SessionCallbacks) listener;
            registry = ((PlaybackSession) loader.get()).listeners;
        }

        registry.remove(callbacks);
    }

    private final void dispatch(Object listener) {

        if (this instanceof PlayerLoader) {
            var loader = (PlayerLoader) this;
            var listener2 = (SessionCallbacks) listener;
            var controller = (CastPlaybackController) loader.get();

            controller.registerListener(listener2);

        } else {
            var loader = (SessionLoader) this;
            var listener2 = (SessionCallbacks) listener;
            var session = (PlaybackSession) loader.get();

            session.addListener(listener2);
        }
    }
}
