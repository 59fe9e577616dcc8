/*
 * Each message's what code picks a router-level dispatch and a per-callback method, and obj
 * carries the RouteInfo. The handler then gathers StateHolders from every live group and calls the
 * matching MediaRouteCallback method on each one whose filter accepts the route.
 */
package app.components;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Dispatches messages posted by the media router to the router's callbacks and to the
 * registered route callbacks.
 */
public final class RouteEventHandler extends Handler {
    public final MediaRouter router;
    /**
     * Scratch list reused for each message; it is empty between messages because the finally block
     * clears it.
     */
    private final ArrayList pendingCallbacks;

    public RouteEventHandler(MediaRouter router) {
        this.pendingCallbacks = new ArrayList();
        this.router = router;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int what = msg.what;
        Object obj = msg.obj;
        // For code 259 a selected route must exist or this throws. If the removed route is the
        // selected one, the selection is updated before any callback hears of the removal.
        if (what == 259) {
            MediaRouter mediaRouter = this.router;
            RouteInfo routeInfo = mediaRouter.selectedRoute;
            if (routeInfo == null) {
                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
            }
            if (routeInfo.id.equals(((RouteInfo) obj).id)) {
                mediaRouter.updateSelection(true);
            }
        }
        switch (what) {
            case 257:
                this.router.callbacks.dispatchRouteAdded((RouteInfo) obj);
                break;
            case 258:
                this.router.callbacks.dispatchRouteChanged((RouteInfo) obj);
                break;
            case 259:
                this.router.callbacks.dispatchRouteRemoved((RouteInfo) obj);
                break;
            default:
                // Code 262 reaches router callbacks here; 263 and other codes dispatch nothing at
                // this level.
                switch (what) {
                    case 262:
                        this.router.callbacks.dispatchRouteSelected((RouteInfo) obj);
                        break;
                }
        }
        try {
            int size = this.router.groupRefs.size();
            // Walks from the end so that removing an entry whose get() returned null only shifts
            // entries already visited.
            while (true) {
                size--;
                if (size < 0) {
                    break;
                }
                CastMediaRouter group = this.router.groupRefs.get(size).get();
                if (group == null) {
                    this.router.groupRefs.remove(size);
                } else {
                    // Copying the states gives a snapshot, so callbacks that change a group's
                    // states do not disturb this loop.
                    this.pendingCallbacks.addAll(group.states);
                }
            }
            int size2 = this.pendingCallbacks.size();
            for (int i = 0; i < size2; i++) {
                StateHolder stateHolder = (StateHolder) this.pendingCallbacks.get(i);
                CastMediaRouter routeCallbackGroup = stateHolder.config;
                MediaRouteCallback mediaRouteCallback = stateHolder.callback;
                // The mask keeps bits 8 to 15, so 257 to 263 all give 256 and proceed, while 513
                // gives 512 and is skipped.
                if ((what & 65280) == 256) {
                    RouteInfo routeInfo2 = (RouteInfo) obj;
                    // With bit value 2 of count clear, the route must match the holder's state;
                    // with it set, every route passes.
                    if ((stateHolder.count & 2) == 0 ? routeInfo2.matches(stateHolder.state) : true) {
                        switch (what) {
                            case 257:
                                mediaRouteCallback.onRouteAdded(routeCallbackGroup, routeInfo2);
                                break;
                            case 258:
                                mediaRouteCallback.onRouteChanged(routeCallbackGroup, routeInfo2);
                                break;
                            case 259:
                                mediaRouteCallback.onRouteRemoved(routeCallbackGroup, routeInfo2);
                                break;
                            default:
                                switch (what) {
                                    case 262:
                                        mediaRouteCallback.onRouteSelected(routeCallbackGroup, routeInfo2);
                                        continue;
                                    case 263:
                                        mediaRouteCallback.onRouteUnselected(routeCallbackGroup, routeInfo2);
                                        continue;
                                }
                        }
                    }
                }
            }
        } finally {
            // Clearing in finally keeps stale holders out of the next message even if a callback
            // throws.
            this.pendingCallbacks.clear();
        }
    }
}
