/*
 * Each getInstance call creates a new router for the context, lazily creates the shared
 * globalRouter, and registers the new router there by weak reference, so the global router does
 * not keep it alive. addCallback keeps one StateHolder per callback.
 */
package app.components;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A context's media router: the route callbacks it registered (states), each with the selector
 * and flags it gave. All of them share the app-wide router, globalRouter.
 */
public final class CastMediaRouter {
    public static MediaRouter globalRouter;

    public final Context context;
    public final ArrayList<StateHolder> states = new ArrayList<>();

    private CastMediaRouter(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls create only one MediaRouter.
     */
    public static synchronized void ensureInitialized() {
        if (globalRouter == null) {
            globalRouter = new MediaRouter();
        }
    }

    public static CastMediaRouter getInstance(Context context) {
        ensureInitialized();
        CastMediaRouter router = new CastMediaRouter(context);
        globalRouter.groupRefs.add(new WeakReference<>(router));
        return router;
    }

    public void addCallback(RouteSelector selector, MediaRouteCallback callback, int flags) {
        StateHolder holder = null;
        // Matched by identity; a callback is only added when absent, so at most one holder
        // matches.
        for (StateHolder state : states) {
            if (state.callback == callback) {
                holder = state;
            }
        }
        if (holder == null) {
            holder = new StateHolder(this, callback);
            states.add(holder);
        }
        // A repeat call for the same callback overwrites its earlier selector and flags rather
        // than merging them.
        holder.state = selector;
        holder.count = flags;
    }
}
