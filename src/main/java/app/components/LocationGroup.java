package app.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The places of one location type in a picker's results, handed out in the comparator's order.
 */
public final class LocationGroup {
    private final Comparator comparator;
    private final List items = new ArrayList();

    public LocationGroup(Comparator comparator) {
        this.comparator = comparator;
    }

    public void add(Object item) {
        this.items.add(item);
    }

    public List getItems() {
        Collections.sort(this.items, this.comparator);
        return this.items;
    }
}
