package app.components;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide media router. Route providers report routes through addRoute, changeRoute and
 * removeRoute; each change is posted to RouteEventHandler, which keeps the route list and calls
 * the callbacks of every per-context router. There are no routes until a provider adds one; the
 * default (phone) route is selected at start.
 */
public final class MediaRouter {
    public final RouteInfo defaultRoute = new RouteInfo("DEFAULT_ROUTE", "Phone", List.of(), null);
    public RouteInfo selectedRoute = defaultRoute;
    public final RouteList callbacks = new RouteList();
    public final ArrayList<WeakReference<CastMediaRouter>> groupRefs = new ArrayList<>();
    private final RouteEventHandler handler = new RouteEventHandler(this);

    public void addRoute(RouteInfo route) {
        handler.obtainMessage(257, route).sendToTarget();
    }

    public void changeRoute(RouteInfo route) {
        handler.obtainMessage(258, route).sendToTarget();
    }

    public void removeRoute(RouteInfo route) {
        handler.obtainMessage(259, route).sendToTarget();
    }

    public void selectRoute(RouteInfo route) {
        RouteInfo previous = selectedRoute;
        if (previous == route) {
            return;
        }
        selectedRoute = route;
        if (previous != defaultRoute) {
            handler.obtainMessage(263, previous).sendToTarget();
        }
        handler.obtainMessage(262, route).sendToTarget();
    }

    /**
     * Called when the selected route is removed: the default route is selected instead.
     */
    public void updateSelection(boolean notify) {
        if (selectedRoute != defaultRoute) {
            selectRoute(defaultRoute);
        }
    }
}
