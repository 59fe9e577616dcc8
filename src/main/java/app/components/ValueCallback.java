/*
 * Receives the new value of a store key; the value can be null when the key was seeded with null.
 */
package app.components;

public interface ValueCallback {
    void onValueChanged(String str);
}
