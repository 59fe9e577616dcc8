/*
 * Keeps string values and callback lists per key in two hash maps, with no locking.
 * setValueSilently registers a key and stores its value without notifying anyone. subscribe
 * requires that registration, adds the callback and replays the current value. updateValue stores
 * the value and notifies each subscriber in the order they subscribed.
 */
package app.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MemoryValueStore implements ValueStore {
    private Map subscribers;
    private Map values;

    public MemoryValueStore() {
        this.subscribers = new HashMap();
        this.values = new HashMap();
    }

    @Override
    public final void subscribe(String str, ValueCallback callback) {
        // Subscribing to a key that was never seeded through setValueSilently fails this check.
        Checks.checkArgument(this.subscribers.get(str) != null);
        ((List) this.subscribers.get(str)).add(callback);
        callback.onValueChanged((String) this.values.get(str));
    }

    @Override
    public final void setValueSilently(String str, String str2) {
        if (this.subscribers.get(str) == null) {
            this.subscribers.put(str, new ArrayList());
        }
        this.values.put(str, str2);
    }

    @Override
    public final void updateValue(String str, String str2) {
        this.values.put(str, str2);
        // A key that was never registered still keeps its value, but nobody is notified.
        if (!this.subscribers.containsKey(str)) {
            return;
        }
        for (ValueCallback callback : (List<ValueCallback>) this.subscribers.get(str)) {
            callback.onValueChanged(str2);
        }
    }
}
