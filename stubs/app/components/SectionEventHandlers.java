/* Stand-in for the maker's UI component library (list sections): the event handlers a tree's
 * sections made, by the section's global key. */
package app.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionEventHandlers {
    public final Map<String, List<ComponentEventHandler>> byKey = new HashMap<>();

    public synchronized void record(String key, ComponentEventHandler handler) {
        this.byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(handler);
    }
}
