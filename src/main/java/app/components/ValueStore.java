/*
 * Key-value store with change notification: setValueSilently seeds a value, updateValue notifies
 * subscribers, and subscribe adds a callback.
 */
package app.components;

public interface ValueStore {
    void subscribe(String key, ValueCallback callback);
    void setValueSilently(String key, String value);
    void updateValue(String key, String value);
}
