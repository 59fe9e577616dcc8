package app.components;

import android.os.Bundle;

import java.util.List;

/**
 * A media route: its id, name, the control categories it supports and its extras (a cast route
 * holds its CastDevice there).
 */
public final class RouteInfo {
    public final String id;
    public final String name;
    public final List<String> categories;
    public final Bundle extras;

    public RouteInfo(String id, String name, List<String> categories, Bundle extras) {
        this.id = id;
        this.name = name;
        this.categories = categories;
        this.extras = extras;
    }

    /**
     * True when the route supports one of the selector's categories.
     */
    public boolean matches(RouteSelector selector) {
        for (String category : selector.categories) {
            if (categories.contains(category)) {
                return true;
            }
        }
        return false;
    }
}
