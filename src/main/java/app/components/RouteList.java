/*
 * Keeps the media router's known routes in a list keyed by route id. An add is ignored when the id
 * is already present, a change replaces the entry in place, a removal drops it, and a selection
 * changes nothing.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes the media router knows, kept up to date by its event handler.
 */
public final class RouteList {
    public final List<RouteInfo> routes = new ArrayList<>();

    /**
     * Linear search by id that returns -1 when the id is absent. Ids stay unique because adds skip
     * ids already present.
     */
    private int indexOf(String id) {
        for (int i = 0; i < routes.size(); i++) {
            if (routes.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public void dispatchRouteAdded(RouteInfo route) {
        if (indexOf(route.id) < 0) {
            routes.add(route);
        }
    }

    public void dispatchRouteChanged(RouteInfo route) {
        int index = indexOf(route.id);
        if (index >= 0) {
            routes.set(index, route);
        }
    }

    public void dispatchRouteRemoved(RouteInfo route) {
        int index = indexOf(route.id);
        if (index >= 0) {
            routes.remove(index);
        }
    }

    public void dispatchRouteSelected(RouteInfo route) {
    }
}
