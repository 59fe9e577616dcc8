/* Stand-in for the maker's UI component library (list sections): the debug log of a section's
 * changes. Each call is handed to the loggers registered in listeners. */
package app.components;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChangeLogger {
    public final Set<ChangeLogger> listeners = new LinkedHashSet<>();

    public void inserted(String section, int index, RenderInfo renderInfo, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.inserted(section, index, renderInfo, thread);
        }
    }

    public void changed(String section, int index, RenderInfo renderInfo, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.changed(section, index, renderInfo, thread);
        }
    }

    public void removed(String section, int index, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.removed(section, index, thread);
        }
    }

    public void rangeRemoved(String section, int index, int count, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.rangeRemoved(section, index, count, thread);
        }
    }

    public void itemChanged(String section, int index, int count, RenderInfo renderInfo, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.itemChanged(section, index, count, renderInfo, thread);
        }
    }

    public void itemChangedWithPayload(String section, int index, RenderInfo renderInfo, String thread) {
        for (ChangeLogger listener : this.listeners) {
            listener.itemChangedWithPayload(section, index, renderInfo, thread);
        }
    }
}
