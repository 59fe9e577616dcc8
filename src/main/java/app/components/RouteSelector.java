package app.components;

import java.util.List;

/**
 * The control categories a route callback wants routes of; UNKNOWN wants none.
 */
public final class RouteSelector {
    public static final RouteSelector UNKNOWN = new RouteSelector(List.of());

    public final List<String> categories;

    public RouteSelector(List<String> categories) {
        this.categories = categories;
    }
}
